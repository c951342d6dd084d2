/*
 * Reloads one page of the report. Stored reports are deleted, the page is fetched, and the loading
 * flags are reset. On success, the page's list is stored and the report is published to the view
 * model; on failure, the failure handler takes over.
 */
package brarara

import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dataReportLoader(
    pageIndex: Int,
    includeCancelled: Boolean?,
    includeDisabled: Boolean?,
    truncated: Int?,
    serie: String,
    period: String,
    viewModel: InvoicingDocumentReportsViewModel,
) {
    // Both IO blocks run one after the other, so the stored reports are cleared before this page's
    // entries are added further down.
    withContext(Dispatchers.IO) {
        reportsDeleter(viewModel = viewModel)
    }
    val result = withContext(Dispatchers.IO) {
        dataReportFetcher(
            viewModel = viewModel,
            includeCancelled = includeCancelled,
            includeDisabled = includeDisabled,
            truncated = truncated,
            serie = serie,
            period = period,
            pageIndex = pageIndex
        )
    }
    // These flags are posted before the result is inspected, so a success, a failure or an
    // unmatched result kind all end loading and enable refresh. postValue accepts calls from any
    // thread.
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
    when (result) {
        is Result.Success -> {
            val dataInvoicingDocumentReport: DataInvoicingDocumentReport? = result.response
            // A success whose response is null is shown as a generic error, and nothing is stored
            // or published.
            if (dataInvoicingDocumentReport == null) {
                viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
            } else {
                withContext(Dispatchers.IO) {
                    reportListAdder(
                        viewModel = viewModel,
                        dataInvoicingDocumentReport = dataInvoicingDocumentReport
                    )
                }
                // This is set with value on the caller's context after withContext returns, so the
                // report is published only after its list has been added.
                viewModel._dataInvoicingDocumentReport.value = dataInvoicingDocumentReport
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV4(result)
        else -> {}
    }
}
