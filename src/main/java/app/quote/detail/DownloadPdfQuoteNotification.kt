/*
 * Fetches the current quote's PDF URL and, instead of saving the file, publishes a GenericDownload
 * on _pdfQuoteDownloadedByNotification. That GenericDownload holds the URL, the quote code as file
 * name and the .pdf extension. Failures go to the view model's V1 error handlers.
 */
package app.quote.detail

import app.repository.InvoicingQuoteRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

suspend fun DetailInvoicingQuoteViewModel.downloadPdfQuoteNotification() {
    val result = withContext(Dispatchers.IO) {
        (downloadInvoicingPdfQuoteUseCase.repository as InvoicingQuoteRepositoryImpl).downloadPdf(quoteId)
    }
    // The attempt is counted after every request, whatever its result.
    incrementNumberAttempts()

    when (result) {
        is Result.Success -> {
            val download = GenericDownload(
                url = result.response.orEmpty(),
                fileName = quoteCode,
                extension = ".pdf"
            )
            // A null response is turned into an empty URL above. The download is published only
            // when isAllAttributesNotBlank accepts it; otherwise an unavailable-PDF error is
            // shown.
            if (download.isAllAttributesNotBlank()) {
                _pdfQuoteDownloadedByNotification.value = download
            } else {
                showErrorMessageV1(
                    exception = Exception("Pdf no disponible")
                )
            }
        }
        is Result.Failure -> handleFailureResultV1(result)
    }
    // Unlike the HTTP variant, loading stops on every path, success included.
    stopLoading()
}
