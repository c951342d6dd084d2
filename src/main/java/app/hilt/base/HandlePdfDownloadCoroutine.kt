/*
 * Requests the quote's PDF link and counts the attempt. It then passes a GenericDownload of link,
 * quote code and ".pdf" to _pdfQuoteDownloadedByNotification, or shows an error if any field is
 * blank. Loading stops at the end whatever the result.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DetailTelneRelViewModel.handlePdfDownloadCoroutine() {
    val response = withContext(Dispatchers.IO) {
        downloadNotebookPdfQuoteUseCase.telneRelRepository.downloadQuotePdf(quoteId)
    }
    incrementNumberAttempts()
    when (response) {
        is Result.Success -> {
            val pdfQuoteUrl = response.response.orEmpty()
            val genericDownload = GenericDownload(pdfQuoteUrl, quoteCode, ".pdf")
            // An empty link from a null response fails this check and shows the error.
            if (genericDownload.isAllAttributesNotBlank()) {
                _pdfQuoteDownloadedByNotification.setValue(genericDownload)
            } else {
                showErrorMessageV1(Exception("Pdf no disponible"))
            }
        }
        is Result.Failure -> {
            handleFailureResultV1(response)
        }
        else -> {}
    }
    stopLoading()
}
