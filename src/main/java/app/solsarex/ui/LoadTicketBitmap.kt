/*
 * Fetches a guide's ticket Bitmap on the IO dispatcher and publishes it through _ticketByArray;
 * printing loading is stopped only on the null and failure paths.
 */
package app.solsarex.ui

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

suspend fun loadTicketBitmap(viewModel: DetailSolsaRexViewModel, guideId: String) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        ticketToGuideFetch(viewModel, guideId)
    }

    when (result) {
        is Result.Success<*> -> {
            // A null bitmap is treated like a failure: printing loading stops, then the generic
            // error shows.
            val bitmap = result.response as Bitmap?
            bitmap?.let {
                viewModel._ticketByArray.value = it
            } ?: run {
                viewModel.stopPrintingLoading()
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.stopPrintingLoading()
            viewModel.handleFailureResultV1(result)
        }
    }
}
