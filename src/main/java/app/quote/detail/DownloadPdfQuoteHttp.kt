/*
 * Downloads the current quote's PDF. It fetches a URL from the repository on IO, counts the
 * attempt, saves the file under the quote code through PathFinder and publishes the boolean
 * outcome on _pdfQuoteDownloadedByHttp.
 */
package app.quote.detail

import app.repository.InvoicingQuoteRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

suspend fun DetailInvoicingQuoteViewModel.downloadPdfQuoteHttp() {
    val result = withContext(Dispatchers.IO) {
        (downloadInvoicingPdfQuoteUseCase.repository as InvoicingQuoteRepositoryImpl).downloadPdf(quoteId)
    }
    // The attempt is counted after every request, whether it succeeded or failed.
    incrementNumberAttempts()

    when (result) {
        is Result.Success -> {
            // Null and blank responses both become an empty string, so the single blank check
            // below covers both.
            val pdfUrl = result.response.ifNullOrBlank(EmptyStringSupplier.EMPTY_PROVIDER)
            if (pdfUrl.isBlank()) {
                showErrorMessageV1(exception = Exception("Pdf no disponible"))
                return stopLoading()
            }
            val downloaded = PathFinder.downloadArchiveFromUrl(
                url = pdfUrl, fileName = quoteCode, folderName = folderName, extension = ".pdf"
            )
            // On a successful save, loading is not stopped here; stopLoading runs only when saving
            // failed.
            if (!downloaded) stopLoading()
            _pdfQuoteDownloadedByHttp.value = downloaded

        }
        is Result.Failure -> {
            handleFailureResultV1(result)
            stopLoading()
        }
    }
}
