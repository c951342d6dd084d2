/*
 * Callers set the filters with the setters and then invoke. The values stay on the instance
 * between calls, so a later invoke reuses any filter not set again.
 */
package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result

/**
 * Downloads the document report as Excel with the filters set before the call; a failure gives
 * null.
 */
class DownloadExcelInvoicingDocumentReportUseCase(val repository: InvoicingDocumentReportRepository) {
    private var path: String? = null
    private var isTicket: Boolean? = null
    private var isInvoice: Boolean? = null
    private var startDate: String? = null
    private var endDate: String? = null

    fun setPath(path: String?) { this.path = path }
    fun setTicket(isTicket: Boolean?) { this.isTicket = isTicket }
    fun setInvoice(isInvoice: Boolean?) { this.isInvoice = isInvoice }
    fun setStartDate(startDate: String?) { this.startDate = startDate }
    fun setEndDate(endDate: String?) { this.endDate = endDate }

    /**
     * The repository gets the dates first, then the ticket and invoice flags, each passed as set,
     * null included.
     */
    suspend operator fun invoke(): GenericDownload? =
        (repository.downloadExcelReport(startDate, endDate, isTicket, isInvoice) as? Result.Success)?.response
}
