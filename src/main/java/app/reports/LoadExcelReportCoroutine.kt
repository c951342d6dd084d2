/*
 * Waits briefly and then downloads an Excel report for the date range, both on the IO dispatcher.
 * A non-null success response is saved and published to _excelReport. A null response or a failure
 * clears the saved download and shows an error. The download-loading flag is then set false for
 * both success and failure results.
 */
package app.reports

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotebookDocumentReportsViewModel.loadExcelReportCoroutine(
    startDate: String, endDate: String,
) {
    withContext(Dispatchers.IO) { delayCoroutine() }
    val result = withContext(Dispatchers.IO) { downloadExcelCoroutine(startDate, endDate) }
    if (result is Result.Success) {
        val response = result.response
        response?.let {
            saveGenericDownload(it)
            _excelReport.value = it
        } ?: run {
            saveGenericDownload(null)
            // A success without a response is treated as an error rather than as an empty report.
            showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
    } else if (result is Result.Failure) {
        saveGenericDownload(null)
        handleFailureResultV1(result)
    }
    _isDownloadLoading.postValue(false)
}
