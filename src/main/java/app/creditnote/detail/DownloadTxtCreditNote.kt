/*
 * Fetches a download descriptor for the current credit note on the IO dispatcher and downloads the
 * file it names into the view model's folder. On success it publishes the file name and extension,
 * and on failure null. Loading is stopped on every path, including the early return.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun downloadTxtCreditNote(viewModel: DetailCreditNoteViewModel) {
    val result = withContext(Dispatchers.IO) { fetchTxtCreditNoteBytes(viewModel) }
    viewModel.incrementNumberAttempts()
    when (result) {
        is Result.Success -> {
            // The nullable cast lets a missing response be reported here instead of failing later.
            val resp = result.response as GenericDownload?
            if (resp == null) {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                viewModel.stopLoading()
                return
            }
            // A descriptor that fails isAllAttributesNotBlank is not downloaded, and an error is
            // shown instead.
            if (!resp.isAllAttributesNotBlank()) {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            } else {
                val isDownloaded = PathFinder.downloadArchiveFromUrl(
                    resp.url, resp.fileName,
                    viewModel.folderName, resp.extension
                )
                // The Pair lets observers rebuild the saved file's full name from its name and
                // extension.
                if (isDownloaded) {
                    viewModel._txtCreditNoteDownloadedByHttp.value =
                        Pair(resp.fileName, resp.extension)
                } else {
                    viewModel._txtCreditNoteDownloadedByHttp.value = null
                }
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> Unit
    }
    viewModel.stopLoading()
}
