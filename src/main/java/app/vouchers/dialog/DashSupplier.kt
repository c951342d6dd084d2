/*
 * A shared zero-argument lambda that returns "-" and supplies fallback display text.
 */
package app.vouchers.dialog

val DashSupplier = { "-" }
