package usecase

import app.contract.InvoicingQuoteRepository
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder

/**
 * Gets the PDF of one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class DownloadInvoicingPdfQuoteUseCase(val repository: InvoicingQuoteRepository) {

    /**
     * Downloads the quote's PDF into folderName as fileName.pdf. False when the request fails, the
     * url is blank or the download fails.
     */
    suspend operator fun invoke(quoteId: String, fileName: String?, folderName: String): Boolean {
        val url = (repository.downloadPdf(quoteId) as? Result.Success)?.response
        if (url.isNullOrBlank()) return false
        return PathFinder.downloadArchiveFromUrl(url = url, fileName = fileName, folderName = folderName, extension = ".pdf")
    }

    /**
     * The PDF's url as a download for the notification; the url is empty when the request fails,
     * so the download is not complete (isAllAttributesNotBlank is false).
     */
    suspend fun v1(quoteId: String, fileName: String): GenericDownload {
        val url = (repository.downloadPdf(quoteId) as? Result.Success)?.response
        return GenericDownload(url = url.orEmpty(), fileName = fileName, extension = ".pdf")
    }
}
