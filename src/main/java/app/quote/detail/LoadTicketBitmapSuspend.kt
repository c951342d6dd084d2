/*
 * Fetches the printable ticket image for the view model's quote on the IO dispatcher and counts
 * the attempt before reading the result. A non-null bitmap is published to the view model's ticket
 * state, while a null response or a failure stops the printing loader and reports an error; on
 * success the printing loader is not stopped here.
 */
package app.quote.detail

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import app.repository.InvoicingQuoteRepositoryImpl
import kotlinx.coroutines.withContext

suspend fun loadTicketBitmapSuspend(viewModel: DetailInvoicingQuoteViewModel) {
        val resultReturned = withContext(Dispatchers.IO) {

            val repoInvoicingQuoteImpl = viewModel.ticketToInvoicingQuoteUseCase.repository as InvoicingQuoteRepositoryImpl
            repoInvoicingQuoteImpl.loadTicketImage(viewModel.quoteId)
        }
        // Counted before the branch, so successful and failed loads both add one attempt.
        viewModel.incrementNumberAttempts()
        when (resultReturned) {
            is Result.Success<*> -> {
                val ticketReturned = resultReturned.response as Bitmap?
                if (ticketReturned != null) {
                    viewModel._ticketByArray.value = ticketReturned!!
                } else {
                    viewModel.stopPrintingLoading()
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> {
                viewModel.stopPrintingLoading()
                viewModel.handleFailureResultV1(resultReturned)
            }
        }
}
