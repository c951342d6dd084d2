/*
 * Requests the quote's PDF link, counts the attempt, then downloads the file into the view model's
 * folder and reports the outcome through _pdfQuoteDownloadedByHttp. A blank link or a failed
 * request shows an error and stops loading. A successful download does not stop loading here.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DetailTelneRelViewModel.downloadPdfFileCoroutine() {
    val pdfDownloadResultWEB: Result<*> = withContext(Dispatchers.IO) {
        downloadNotebookPdfQuoteUseCase.telneRelRepository.downloadQuotePdf(quoteId)
    }
    // Runs before the result is checked, so failed requests also count as attempts.
    incrementNumberAttempts()
    if (pdfDownloadResultWEB is Result.Success) {
        // A null response also becomes blank here, so the check below catches both cases.
        val pdfUrl: String = (pdfDownloadResultWEB.response as String?).ifNullOrBlank { "" }
        if (pdfUrl.isBlank()) {
            showErrorMessageV1(Exception("Pdf no disponible"))
            stopLoading()
            return
        }
        val isDownloaded: Boolean =
            PathFinder.downloadArchiveFromUrl(pdfUrl, quoteCode, folderName.orEmpty(), ".pdf")
        // Loading stops on a failed download; on success it is left running while true is
        // published.
        if (!isDownloaded) stopLoading()
        _pdfQuoteDownloadedByHttp.setValue(isDownloaded)
    } else if (pdfDownloadResultWEB is Result.Failure) {
        handleFailureResultV1(pdfDownloadResultWEB)
        stopLoading()
    }
}
