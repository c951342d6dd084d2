package app.invoicing4

import repository.InvoicingBoxRepository

/**
 * Holds only the repository and adds no behaviour of its own.
 */
class InvoicingBoxHolder(
    val invoicingBoxRepository: InvoicingBoxRepository
)
