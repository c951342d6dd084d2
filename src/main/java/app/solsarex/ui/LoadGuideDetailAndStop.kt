/*
 * Follows the same flow as loadGuideDetailAction, fetching the detail on IO and routing the guide
 * to getSummaries or the error handlers, but it also ends the loading state afterwards.
 */
package app.solsarex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

suspend fun loadGuideDetailAndStop(viewModel: DetailSolsaRexViewModel, guideId: String) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        solsaRexDetailFetch(viewModel, guideId)
    }

    when (result) {
        is Result.Success<*> -> {
            val guide = result.response as SolsaRex?
            guide?.let { viewModel.getSummaries(it) }
                ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }

    // Reached after every when branch (success, null or failure), so loading ends in each of them.
    viewModel.stopLoading()
}
