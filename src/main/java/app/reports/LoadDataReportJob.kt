/*
 * Reloads report data from scratch: it clears local reports, fetches a page, resets the view
 * model's loading flags, and then stores and publishes the data or reports an error. The steps run
 * strictly in order, and the delete and fetch each run on the IO dispatcher while the caller
 * waits.
 */
package app.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel

internal class LoadDataReportJob(private val viewModel: NotebookDocumentReportsViewModel, private val pageNumber: Int?, private val searchTerm: String?, private val category: String?, private val pageSize: Int) {
    suspend operator fun invoke() {
        // Local reports are removed before the fetch, so a failed fetch leaves the local store
        // empty.
        withContext(Dispatchers.IO) { DeleteNotebookReportsJob(viewModel).invoke() }
        val jobCallApiNotebookDocumentReports = withContext(Dispatchers.IO) { FetchDataReportJob(viewModel,pageNumber,searchTerm,category,pageSize).invoke() }
        // These flags are posted before the result is examined, so loading ends whether the fetch
        // succeeded or failed.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)
        when (jobCallApiNotebookDocumentReports) {
            is Result.Success -> {
                val mData = jobCallApiNotebookDocumentReports.response as DataNotebookDocumentReport?
                if(mData != null) {
                    withContext(Dispatchers.IO) { AddNotebookReportsJob(mData, viewModel).invoke() }
                    // Published only after the list has been saved locally.
                    viewModel._dataNotebookDocumentReport.value = mData
                }
                else {
                    // A success whose response is null is treated as an error.
                    viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> viewModel.handleFailureResultV4(jobCallApiNotebookDocumentReports)
        }
    }
}
