package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result

/**
 * Downloads the document report as TXT for the dates set before the call; a failure gives null.
 */
class DownloadTxtInvoicingDocumentReportUseCase(val repository: InvoicingDocumentReportRepository) {
    private var path: String? = null
    private var startDate: String? = null
    private var endDate: String? = null

    fun setPath(path: String?) { this.path = path }
    fun setStartDate(startDate: String?) { this.startDate = startDate }
    fun setEndDate(endDate: String?) { this.endDate = endDate }

    suspend operator fun invoke(): GenericDownload? =
        (repository.downloadTxtReport(startDate, endDate) as? Result.Success)?.response
}
