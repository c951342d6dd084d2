/*
 * Fetches the quote's ticket image on the IO dispatcher and publishes the bitmap. A null bitmap or
 * a failed Result ends loading and shows an error, while a published bitmap leaves loading
 * running.
 */
package meltavia

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel

class LoadTicketBitmapCoroutine(private val viewModel: MeltaViaViewModel,
                                private val quoteId: String) {

    suspend operator fun invoke() {
        val result = withContext(context = Dispatchers.IO) {
            FetchTicketCoroutine(viewModel, quoteId)()
        } as Result<*>
        when (result) {
            is Result.Success -> {
                val bitmap: Bitmap? = result.response as Bitmap?
                if (bitmap != null) viewModel._ticketByArray.value = bitmap
                else {
                    // Here loading stops before the error is shown, which is the reverse of the
                    // order used in the quote loader.
                    viewModel.stopLoading()
                    viewModel.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
                }
            }

            is Result.Failure -> {
                viewModel.stopLoading()
                viewModel.handleFailureResultV1(result)
            }
        }
    }
}
