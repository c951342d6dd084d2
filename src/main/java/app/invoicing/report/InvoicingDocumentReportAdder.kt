package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import javax.inject.Inject

/**
 * Caso de uso para agregar reportes de comprobantes de facturación.
 *
 * @property invoicingDocumentReportRepository Repositorio encargado de gestionar los datos.
 */
class InvoicingDocumentReportAdder @Inject constructor(
    private val invoicingDocumentReportRepository: InvoicingDocumentReportRepository
) {
    /**
     * Passes the whole list to the repository in one call; no filtering or empty-list check
     * happens here.
     */
    suspend fun add(data: List<InvoicingDocumentReport>) {
        invoicingDocumentReportRepository.addListInvoicingDocumentReport(data)
    }
}
