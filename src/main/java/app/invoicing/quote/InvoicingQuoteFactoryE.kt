/*
 * Keeps the InvoicingQuoteRepository passed to the constructor as its read-only repository
 * property.
 */
package app.invoicing.quote

import app.contract.InvoicingQuoteRepository

class InvoicingQuoteFactoryE(invoicingQuoteRepository: InvoicingQuoteRepository) {
    val repository: InvoicingQuoteRepository = invoicingQuoteRepository

}
