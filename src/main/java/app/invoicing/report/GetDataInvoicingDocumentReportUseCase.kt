package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads one page of the document report (tickets and/or invoices of a date range); a failure
 * gives null.
 */
class GetDataInvoicingDocumentReportUseCase(val repository: InvoicingDocumentReportRepository) {
    suspend operator fun invoke(
        pageSize: Int,
        page: Int?,
        startDate: String?,
        endDate: String?,
        iTicket: Boolean?,
        iInvoice: Boolean?
    ): DataInvoicingDocumentReport? =
        (repository.getDataInvoicingDocumentReport(page, startDate, endDate, iTicket, iInvoice, pageSize)
            as? Result.Success)?.response
}
