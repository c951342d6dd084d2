/*
 * Gets a PDF URL for a register on the IO dispatcher, downloads the file into the view model's
 * folder and stores whether the download succeeded.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadPdf(viewModel: ConfirmRegisterViewModel, fileName: String, registerId: String) {
    when (val result = withContext(Dispatchers.IO) { downloadPdfRegisterRequestCoroutine(viewModel, registerId) }) {
        is Result.Success -> {
            // A null or blank response is replaced with the supplier's fallback before the blank
            // check.
            val url = (result.response as String?).ifNullOrBlank(EmptyStringSupplier.EMPTY_FIRST)

            if (url.isBlank()) {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                viewModel.stopLoading()

                return
            }

            // Unlike the URL request, this download runs in the caller's context, outside the IO
            // block.
            val downloaded = PathFinder.downloadArchiveFromUrl(url, fileName, viewModel.getFolderName(), ".pdf")

            // Only a failed download stops loading, and the flag is stored either way.
            if (!downloaded) {
                viewModel.stopLoading()
            }

            viewModel._pdfRegisterDownloaded.value = downloaded
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
            viewModel.stopLoading()
        }
    }
}
