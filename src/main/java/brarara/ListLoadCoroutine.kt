/*
 * Reads the stored report list on the IO dispatcher and then sets it directly on the list
 * LiveData. It then posts four flags: first loading, pagination loading and refresh loading are
 * turned off, and refresh state is turned on.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

suspend fun listLoadCoroutine(viewModel: InvoicingDocumentReportsViewModel) {
    val data = withContext(Dispatchers.IO) { listReportCoroutine(viewModel) }

    viewModel._listInvoicingDocumentReport.value = data

    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
}
