/*
 * Requests the Excel report of invoicing documents for a date range. It turns the two nullable
 * document-type flags into a pair and passes both parts, with the dates, straight to the
 * repository.
 */
package brarara

import app.repository.InvoicingDocumentReportRepositoryImpl
import pe.quadeto.gestiona.common.ktx.getDocumentsSelected
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/**
 * Tarea para descargar el reporte Excel de comprobantes
 */
internal class DownloadExcelTask(
    private val electronicTicketFlag: Boolean?,
    private val electronicInvoiceFlag: Boolean?,
    private val viewModel: InvoicingDocumentReportsViewModel,
    private val startDate: String,
    private val endDate: String) {

    suspend fun run(): Any? {
        val setDocuments = getDocumentsSelected(electronicTicketFlag, electronicInvoiceFlag)
        // The `as` cast throws ClassCastException unless the use case holds an
        // InvoicingDocumentReportRepositoryImpl, so that type is a precondition of run.
        return (viewModel.downloadExcelInvoicingDocumentReportUseCase.repository as InvoicingDocumentReportRepositoryImpl)
            .downloadExcelReport(
                startDate,
                endDate,
                setDocuments.first,
                setDocuments.second
            )
    }
}
