package app.invoicing4

import app.contract.InvoicingBoxRepository
import app.repository.InvoiceBoxRepositoryImpl
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Holds the box repository and opens the box through it.
 */
class InvoicingBoxHolder(
    val invoicingBoxRepository: InvoicingBoxRepository
) {
    /** Opens the box with the starting amount; the repository must be the InvoiceBoxRepositoryImpl. */
    suspend operator fun invoke(amount: UnitPrecision) = (invoicingBoxRepository as InvoiceBoxRepositoryImpl).openBox(amount)
}
