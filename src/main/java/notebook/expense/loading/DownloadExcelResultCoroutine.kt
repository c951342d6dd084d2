/*
 * Runs the Excel expense download on Dispatchers.IO, then turns its Result into view-model state:
 * a complete download is published for the fragment to save, and other outcomes become error
 * messages.
 */
package notebook.expense.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel

internal suspend fun downloadExcelResultCoroutine(
    viewModel: NotebookExpenseViewModel,
    filterPair: Pair<String?, String?>?
) {
    val rawResult = withContext(Dispatchers.IO) { downloadExcelCoroutine(viewModel, filterPair) }
    if (rawResult is Result.Success) {
        // A null response goes to the generic error branch; a non-null response of another type
        // throws ClassCastException here.
        val reports = rawResult.response as GenericDownload?
        if (reports != null) {
            if (reports.isAllAttributesNotBlank()) {
                viewModel._excelExpenseDownloadedByNotification.value = reports
            } else {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            }
        } else {
            viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
    } else if (rawResult is Result.Failure) {
        viewModel.handleFailureResultV1(rawResult)
    }
    // Cleared whichever branch ran, including a Result that is neither Success nor Failure, so the
    // first-load state ends after any completed request.
    viewModel._isFirstLoading.value = false
}
