/*
 * Gives app.contract.InvoicingRepository a second name; both names denote one type.
 */
package repository

typealias InvoicingSocketRepository = app.contract.InvoicingRepository
