/*
 * Wraps an invoicing indicator repository, kept as a public read-only property.
 */
package app.invoicing6

import app.contract.InvoicingIndicatorRepository

class InvoicingIndicatorProvider(
    val invoicingIndicatorRepository: InvoicingIndicatorRepository
)
