/*
 * Reloads the quote detail. It clears the current data, runs the fetch on the IO dispatcher, then
 * either publishes a non-null response and derives summaries from it, or reports an error.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun DetailTelneRelViewModel.loadTelneRel(showProgress: Boolean) {
        clearData()
    when (val result = withContext(Dispatchers.IO) { fetchTelneRelDetailCoroutine() }) {
            is Result.Success -> result.response?.let {
                _telneRel.value = it
                getSummaries(it)
            } ?: run { showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!")) }
            is Result.Failure -> handleFailureResultV1(result)
        }
        // When showProgress is true, stopLoading is not called here.
        if (!showProgress) stopLoading()
}
