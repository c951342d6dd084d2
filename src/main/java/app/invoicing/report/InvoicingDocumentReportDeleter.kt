package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import javax.inject.Inject

/**
 * Caso de uso para eliminar reportes de comprobantes de facturación.
 *
 * @property invoicingDocumentReportRepository Repositorio encargado de gestionar los datos.
 */
class InvoicingDocumentReportDeleter @Inject constructor(
    private val invoicingDocumentReportRepository: InvoicingDocumentReportRepository
) {
    /**
     * Takes no filter, so the repository alone decides what is removed; its result is returned
     * unchanged.
     */
    suspend fun delete() = invoicingDocumentReportRepository.deleteInvoicingDocumentReports()

    suspend operator fun invoke() = delete()

    /** The same delete under the name the guides' pieces call it by. */
    suspend fun execute() = delete()
}
