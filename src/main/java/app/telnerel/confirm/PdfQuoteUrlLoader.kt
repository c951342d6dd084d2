/*
 * Fetches a quote's PDF URL on the IO dispatcher and publishes it through _urlPdfQuote, reporting
 * a blank URL or a failed result as an error instead.
 */
package app.telnerel.confirm

import app.repository.TelneRelRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

class PdfQuoteUrlLoader(private val viewModel: ConfirmTelneRelViewModel, private val quoteId: String) {
   suspend fun load() {
      val fetchQuoteResponse = withContext(Dispatchers.IO) {
         (viewModel.downloadNotebookPdfQuoteUseCase.telneRelRepository as TelneRelRepositoryImpl).downloadQuotePdf(quoteId)
      }
      if (fetchQuoteResponse is Result.Success) {
         // Null and blank responses both become the empty string through the fallback.
         val urlQuote: String = (fetchQuoteResponse.response as String?).ifNullOrBlank(EmptyStringProvider.urlQuoteDefault)
         if (urlQuote.isBlank()) {
            viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
         } else {
            viewModel._urlPdfQuote.value = urlQuote
         }
      } else if (fetchQuoteResponse is Result.Failure) {
         viewModel.handleFailureResultV1(fetchQuoteResponse)
      }

      // Runs after every branch, including a result that is neither Success nor Failure, so
      // loading ends for each returned result.
      viewModel.stopLoading()
   }
}
