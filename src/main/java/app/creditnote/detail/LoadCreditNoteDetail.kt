/*
 * Clears the view model, then fetches the credit note detail on the IO dispatcher. A non-null
 * response is stored and passed on to build its summaries, while failures and null responses are
 * reported as errors.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun loadCreditNoteDetail(viewModel: DetailCreditNoteViewModel, hideLoading: Boolean) {
    viewModel.clearData()
    val result = withContext(Dispatchers.IO) { fetchCreditNoteDetail(viewModel) }
    when (result) {
        is Result.Success -> {
            val resp = result.response
            if (resp == null) {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            } else {
                viewModel._creditNote.value = resp
                // Summaries are built from the same response that was just published.
                viewModel.getSummaries(resp)
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> Unit
    }
    // When hideLoading is true, the loader keeps running and the caller must stop it.
    if (!hideLoading) viewModel.stopLoading()
}
