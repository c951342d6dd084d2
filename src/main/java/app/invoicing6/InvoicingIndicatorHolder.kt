/*
 * Holds an invoicing indicator repository and exposes it as a property.
 */
package app.invoicing6

import app.contract.InvoicingIndicatorRepository

class InvoicingIndicatorHolder(
    val invoicingIndicatorRepository: InvoicingIndicatorRepository
)
