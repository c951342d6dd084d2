/*
 * Fetches a guide's detail on the IO dispatcher, then, back on the calling context, hands the
 * guide to getSummaries; the loading state is left for the caller to stop.
 */
package app.solsarex.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

suspend fun loadGuideDetailAction(viewModel: DetailSolsaRexViewModel, guideId: String) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        guideDetailFetch(viewModel, guideId)
    }

    when (result) {
        is Result.Success<*> -> {
            // A null success response shows the generic error instead of the summaries.
            val guide = result.response as SolsaRex?
            guide?.let { viewModel.getSummaries(it) }
                ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
    }
}
