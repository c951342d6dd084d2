/*
 * Requests printing of a guide on the IO dispatcher, publishes the response to the view model or
 * shows an error, then stops loading.
 */
package app.solsarex.confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun CoroutineScope.LoadPrintSolsaRex(viewModel: ConfirmSolsaRexViewModel, guideId: String) {
    val resultSolsaRex = withContext(Dispatchers.IO) {
        viewModel.printSolsaRexUseCase.solsaRexRepository.printGuide(guideId)
    }

    when (resultSolsaRex) {
        is Result.Success -> {
            // A successful result whose response is null is still treated as an error.
            if (resultSolsaRex.response != null) viewModel._printSolsaRex.value = resultSolsaRex.response
            else viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

        is Result.Failure -> viewModel.handleFailureResultV1(resultSolsaRex)
    }

    // This runs after both branches, so loading ends whatever the outcome.
    viewModel.stopLoading()
}
