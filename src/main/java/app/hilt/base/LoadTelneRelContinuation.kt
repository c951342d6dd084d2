package app.hilt.base

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import app.coroutines3.f0_2
import app.coroutines3.w_2

/**
 * Old data is cleared before the fetch, and a success with a null response is shown as an error.
 */
suspend fun DetailTelneRelViewModel.loadTelneRel(showProgress: Boolean) {
        clearData()
    when (val result = w_2.w(f0_2.b) { fetchTelneRelDetailCoroutine() }) {
            is Result.Success -> result.response?.let {
                _telneRel.value = it
                getSummaries(it)
            } ?: run { showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!")) }
            is Result.Failure -> handleFailureResultV1(result)
        }
        // Loading is stopped here only when showProgress is false.
        if (!showProgress) stopLoading()
}
