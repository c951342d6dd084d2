/*
 * Holds a reference to an InvoicingPopUpRepository and adds no behavior of its own.
 */
package app.fetch

import app.contract.InvoicingPopUpRepository

class InvoicingPopUpFactory(
    val invoicingPopUpRepository: InvoicingPopUpRepository
)
