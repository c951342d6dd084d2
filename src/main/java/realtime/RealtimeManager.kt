/*
 * Gives app.popup.VoucherSyncController the name RealtimeManager in this package.
 */
package realtime

typealias RealtimeManager = app.popup.VoucherSyncController
