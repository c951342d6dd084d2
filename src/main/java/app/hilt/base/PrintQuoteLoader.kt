/*
 * Fetches the printable quote on the IO dispatcher, then counts the attempt and either publishes
 * the response or reports an error. It then ends the loading state.
 */
package app.hilt.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

class PrintQuoteLoader(
    private var viewModel: DetailTelneRelViewModel
){
    suspend fun load(){
        val result = withContext(Dispatchers.IO) { viewModel.fetchPrintQuote() }
        // The attempt counter grows for every returned result, success or failure, before the
        // result is examined.
        viewModel.incrementNumberAttempts()
        when (result) {
            is Result.Success -> {
                // A success whose response is null is reported as a generic error.
                result.response?.let { result1 ->
                    viewModel._printQuote.value = result1
                } ?: kotlin.run {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
            }
        }
        viewModel.stopLoading()
    }
}
