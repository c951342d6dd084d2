package app.invoicing4

import app.contract.InvoicingBoxRepository

/**
 * Holds only the repository and adds no behaviour of its own.
 */
class InvoicingBoxHolder(
    val invoicingBoxRepository: InvoicingBoxRepository
)
