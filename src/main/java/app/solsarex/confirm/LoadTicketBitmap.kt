/*
 * Fetches a guide's ticket as a bitmap on the IO dispatcher and publishes it; a null or failed
 * result stops loading and shows an error.
 */
package app.solsarex.confirm

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun CoroutineScope.LoadTicketBitmap(viewModel: ConfirmSolsaRexViewModel, guideId: String) {
    val resultSolsaRex = withContext(Dispatchers.IO) {
        viewModel.getTicketToSolsaRexUseCase.solsaRexRepository.getTicketBitmap(guideId)
    }

    when (resultSolsaRex) {
        is Result.Success -> {
            val nullable: Bitmap? = resultSolsaRex.response

            if (nullable == null) {
                // Loading is stopped before the message is shown, the reverse of the order used in
                // the detail loader.
                viewModel.stopLoading()
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            } else viewModel._ticketByArray.value = nullable
        }

        is Result.Failure -> {
            viewModel.stopLoading()
            viewModel.handleFailureResultV1(resultSolsaRex)
        }
    }
}
