/*
 * Loads a guide's detail on the IO dispatcher and publishes it to the view model; on error it
 * shows a message and stops loading.
 */
package app.solsarex.confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun CoroutineScope.LoadSolsaRexDetail(viewModel: ConfirmSolsaRexViewModel, guideId: String) {
    val resultSolsaRex = withContext(Dispatchers.IO) {
        viewModel.getSolsaRexDetailUseCase.solsaRexRepository.getGuideDetail(guideId)
    }

    when (resultSolsaRex) {
        is Result.Success -> {
            // When the detail is non-null, loading is not stopped here, unlike on the error paths.
            if (resultSolsaRex.response != null) viewModel._solsaRex.value = resultSolsaRex.response
            else {
                // A null response counts as an error even though the call succeeded.
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                viewModel.stopLoading()
            }
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(resultSolsaRex)
            viewModel.stopLoading()
        }
    }
}
