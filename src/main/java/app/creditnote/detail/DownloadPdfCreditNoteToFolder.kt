/*
 * Fetches the PDF URL for the current credit note on the IO dispatcher. It then downloads the file
 * into the view model's folder, named after the credit note code with a .pdf extension, and
 * publishes whether the download succeeded.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun downloadPdfCreditNoteToFolder(viewModel: DetailCreditNoteViewModel) {
    val result = withContext(Dispatchers.IO) { fetchPdfCreditNoteData(viewModel) }
    // Counted after every fetch, whatever its result.
    viewModel.incrementNumberAttempts()
    val resp = when (result) {
        is Result.Success -> result.response
        else -> {
            // A result that is neither Success nor Failure returns without touching the loader.
            if (result is Result.Failure) {
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
            return
        }
    }
    // A null or blank response becomes an empty string, so the single blank check below covers
    // both cases.
    val fileName = resp.ifNullOrBlank(emptyStringSupplier)
    if (fileName.isBlank()) {
        viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
        viewModel.stopLoading()
        return
    }
    val isDownloaded = PathFinder.downloadArchiveFromUrl(
        fileName, viewModel.creditNoteCode,
        viewModel.folderName, ".pdf"
    )
    // Loading is stopped here only when the download fails.
    if (!isDownloaded) {
        viewModel.stopLoading()
    }
    // Published in both cases, true or false.
    viewModel._pdfCreditNoteDownloadedByHttp.value = isDownloaded
}
