/*
 * Fetches a guide's print data on the IO dispatcher and publishes the GenericPrint through
 * _printSolsaRex, or shows the generic error when it is null; failures go to
 * handleFailureResultV1.
 */
package app.solsarex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

suspend fun printGuideLoader(viewModel: DetailSolsaRexViewModel, guideId: String) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        printGuideFetch(viewModel, guideId)
    }

    when (result) {
        is Result.Success<*> -> {
            val response = result.response as GenericPrint?
            response?.let {
                viewModel._printSolsaRex.value = it
            } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }

    // Ends the loading state after any of the three branches.
    viewModel.stopLoading()
}
