/*
 * Fetches a quote's PDF URL on the IO dispatcher and downloads that file into the view model's
 * folder as fileName with a .pdf extension. The outcome is published through _pdfQuoteDownloaded.
 * Loading is stopped here only when something fails.
 */
package app.telnerel.confirm

import app.repository.TelneRelRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

class PdfQuoteArchiveDownloader(private val viewModel: ConfirmTelneRelViewModel, private val fileName: String, private val quoteId: String) {
   suspend fun download() {
      // The repository must be a TelneRelRepositoryImpl, or the cast throws.
      val fetchQuoteResponse = withContext(Dispatchers.IO) {
         (viewModel.downloadNotebookPdfQuoteUseCase.telneRelRepository as TelneRelRepositoryImpl).downloadQuotePdf(quoteId)
      }
      if (fetchQuoteResponse is Result.Success) {
         var urlQuote: String? = fetchQuoteResponse.response as String?
         urlQuote = urlQuote.ifNullOrBlank(EmptyStringProvider.archiveUrlDefault)
         // A null or blank URL falls back to the empty string, so both count as an unavailable
         // PDF.
         if (urlQuote.isBlank()) {
            viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            viewModel.stopLoading()
         } else {
            val resultDownload: Boolean = PathFinder.downloadArchiveFromUrl(
               urlQuote, fileName, viewModel.folderName, ".pdf"
            )
            if (!resultDownload) {
               viewModel.stopLoading()
            }

            // A successful download publishes true and leaves loading running; a failed one stops
            // loading first and then publishes false.
            viewModel._pdfQuoteDownloaded.value = resultDownload
         }
      } else if (fetchQuoteResponse is Result.Failure) {
         viewModel.handleFailureResultV1(fetchQuoteResponse)
         viewModel.stopLoading()
      }
   }
}
