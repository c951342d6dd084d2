/*
 * Loads one page of document reports for the view model and publishes the outcome. The fetch and
 * the follow-up registration both run on the IO dispatcher. A non-null success is published as the
 * pagination value, a null one shows a generic error, and a failure goes to the view model's
 * failure handler.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

class LoadDocumentReportCoroutine(
    private val pageNumber: Int,
    private val selectionFlag: Boolean?,
    private val selectionFlag2: Boolean?,
    private val typeId: Int?,
    private val startDate: String?,
    private val endDate: String?,
    private val viewModelRef: InvoicingDocumentReportsViewModel
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            DocumentReportSelectionFetcher(pageNumber, selectionFlag, selectionFlag2, typeId, startDate, endDate, viewModelRef).fetch()
        }
        when (result) {
            is Result.Success<*> -> {
                val dataReportDetail = result.response as DataInvoicingDocumentReport?
                if (dataReportDetail != null) {
                    // Registration finishes before the page is published, so observers of the
                    // pagination value see it only after that step.
                    withContext(Dispatchers.IO) { ReportListRegistrar(dataReportDetail, viewModelRef)() }
                    viewModelRef._dataInvoicingDocumentReportPagination.value = dataReportDetail
                } else {
                    viewModelRef.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> viewModelRef.handleFailureResultV1(result)
        }

        // Runs after success, empty response or failure alike, so the loading and refresh
        // indicators are turned off and refresh state is re-enabled in each case.
        viewModelRef._isFirstLoading.postValue(false)
        viewModelRef._isPaginationLoading.postValue(false)
        viewModelRef._isEnableRefreshLoading.postValue(false)
        viewModelRef._isEnableStateRefresh.postValue(true)
    }
}
