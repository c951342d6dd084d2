/*
 * Fetches the ticket image for a quote on the IO dispatcher and publishes the bitmap through
 * _ticketByArray, leaving loading running on success. Errors stop loading before they are
 * reported, the reverse of the order used in the detail loader.
 */
package app.telnerel.confirm

import android.graphics.Bitmap
import app.repository.TelneRelRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

class TicketBitmapLoader(private val viewModel: ConfirmTelneRelViewModel, private val quoteId: String) {
   suspend fun load() {
      val fetchQuoteResponse = withContext(Dispatchers.IO) {
         (viewModel.getTicketToTelneRelUseCase.telneRelRepository as TelneRelRepositoryImpl).fetchTicketToQuote(quoteId)
      }
      if (fetchQuoteResponse is Result.Success) {
         // A null bitmap in a success result is reported as a generic error.
         val ticketToQuote: Bitmap? = fetchQuoteResponse.response as Bitmap?
         if (ticketToQuote != null) {
            viewModel._ticketByArray.value = ticketToQuote
         } else {
            viewModel.stopLoading()
            viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
         }
      } else if (fetchQuoteResponse is Result.Failure) {
         viewModel.stopLoading()
         viewModel.handleFailureResultV1(fetchQuoteResponse)
      }
   }
}
