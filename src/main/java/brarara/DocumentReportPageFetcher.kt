/*
 * Requests one page of document report data straight from the view model's repository.
 */
package brarara

import pe.quadeto.gestiona.common.ktx.getDocumentsSelected
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

class DocumentReportPageFetcher(
    private val pageNumber: Int,
    private val selectionFlag: Boolean?,
    private val selectionFlag2: Boolean?,
    private val typeId: Int?,
    private val startDate: String?,
    private val endDate: String?,
    private val viewModel: InvoicingDocumentReportsViewModel,
) {
    suspend fun fetch() = run {
        // The two selection flags are turned into a pair whose first value is sent as the status
        // code and whose second is sent as the group code.
        val documentsSelected = getDocumentsSelected(selectionFlag, selectionFlag2)
        val statusCode = documentsSelected.first
        val groupCode = documentsSelected.second
        // As the last expression of run, this call's result is what fetch returns.
        viewModel.getDataInvoicingDocumentReportUseCase.repository.getDataInvoicingDocumentReport(
            typeId, startDate, endDate, statusCode, groupCode, pageNumber
        )
    }
}
