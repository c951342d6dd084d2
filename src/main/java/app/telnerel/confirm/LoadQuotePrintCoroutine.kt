package app.telnerel.confirm

import app.repository.TelneRelRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

/**
 * Fetches the print data for a quote. The repository call runs on the IO dispatcher, and the use
 * case's repository must be a TelneRelRepositoryImpl, or the cast throws.
 */
internal suspend fun loadQuotePrint(viewModel: ConfirmTelneRelViewModel, telneRelId: String) {
    when (val result = withContext(Dispatchers.IO) {
        (viewModel.printTelneRelUseCase.telneRelRepository as TelneRelRepositoryImpl).printQuote(telneRelId)
    }) {
        is Result.Success -> {
            // A successful result with a null body is shown as an error, not posted.
            val response = result.response as GenericPrint?
            if (response != null) {
                viewModel._printQuote.value = response
            } else {
                viewModel.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
            }
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }

        else -> Unit
    }
    // This runs after every outcome, including unmatched result types.
    viewModel.stopLoading()
}
