/*
 * Fetches a further page without clearing local reports. On success it saves that page and
 * publishes it to the pagination value; null responses and failures go to error handlers. Unlike
 * the full reload, the loading flags are reset only after the result has been handled.
 */
package app.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class LoadPaginatedReportJob(private val viewModel: NotebookDocumentReportsViewModel, private val pageNumber: Int?, private val searchTerm: String?, private val category: String?, private val pageSize: Int) {
    suspend operator fun invoke() {
        // Runs on the IO dispatcher, and the caller resumes with the fetch result.
        val jobCallApiNotebookDocumentReports = withContext(Dispatchers.IO) { FetchPaginatedReportsJob(viewModel,pageNumber,searchTerm,category,pageSize).invoke() }
        when (jobCallApiNotebookDocumentReports) {
            is Result.Success -> {
                val mData = jobCallApiNotebookDocumentReports.response as DataNotebookDocumentReport?
                if(mData != null) {
                    withContext(Dispatchers.IO) { AddNotebookReportsRetryJob(mData, viewModel).invoke() }
                    // Kept separate from the first-load data value, so a page does not replace the
                    // first page.
                    viewModel._dataNotebookDocumentReportPagination.value = mData
                }
                else {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> viewModel.handleFailureResultV1(jobCallApiNotebookDocumentReports)
        }
        // Posted after handling, so loading ends only once the page is stored or the error is
        // shown.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)
    }
}
