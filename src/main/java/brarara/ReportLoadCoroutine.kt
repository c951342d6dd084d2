/*
 * Loads one page of document reports. It clears the view model's tables, waits, and fetches the
 * page on the IO dispatcher. A successful non-null page is stored locally and then published, and
 * a failure goes to the view model's failure handler.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

suspend fun reportLoadCoroutine(
    reportId: Int,
    isTicket: Boolean?,
    isInvoice: Boolean?,
    pageNumber: Int?,
    startDate: String?,
    endDate: String?,
    viewModel: InvoicingDocumentReportsViewModel
) {
    viewModel.deleteTables()
    withContext(Dispatchers.IO) { delayCoroutine() }

    val result = withContext(Dispatchers.IO) {
        documentReportPageFetcher(reportId, isTicket, isInvoice, pageNumber, startDate, endDate, viewModel)
    }

    when (result) {
        is Result.Success -> {
            // A Success whose response is null is shown to the user as a generic error message.
            val data = result.response as DataInvoicingDocumentReport?

            if (data != null) {
                // The page is stored before it is published, so observers receive it only after
                // the insert has finished.
                withContext(Dispatchers.IO) { addDocumentReportsCoroutine(data, viewModel) }
                viewModel._dataInvoicingDocumentReport.value = data
            } else {
                viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV4(result)
    }

    // These flag updates run after both the success and the failure branches, so the loading
    // indicators are reset either way.
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
}
