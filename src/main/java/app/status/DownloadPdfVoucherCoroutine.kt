/*
 * Fetches a voucher's download descriptor on the IO dispatcher. When every attribute is filled, it
 * saves the file from its URL into the view model's folder and publishes the saved name and
 * extension, or null if saving fails. Missing or unusable data shows an error message, and
 * failures go to the view model's failure handler. Loading is stopped once the outcome has been
 * handled.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

class DownloadPdfVoucherCoroutine(
    private val viewModel: DetailVoucherViewModel
) {
    suspend fun download() {
        val result = withContext(Dispatchers.IO) { FetchTxtVoucherCoroutine(viewModel).fetch() }
        // Counted for every response, before the outcome is inspected, so failed and empty fetches
        // also add an attempt.
        viewModel.incrementNumberAttempts()
        when (result) {
            is Result.Success -> {
                val data = result.response
                if (data != null) {
                    if (data.isAllAttributesNotBlank()) {
                        val linkUrl = data.url
                        val fileName = data.fileName
                        // A missing folder name becomes an empty string rather than stopping the
                        // download.
                        val folderName = viewModel.getFolderName().orEmpty()
                        val extension = data.extension
                        val downloaded = PathFinder.downloadArchiveFromUrl(
                            linkUrl,
                            fileName,
                            folderName,
                            extension
                        )
                        if (downloaded) {
                            viewModel._txtVoucherDownloadedByHttp.value = Pair(fileName, extension)
                        } else {
                            viewModel._txtVoucherDownloadedByHttp.value = null
                        }
                    } else {
                        viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                    }
                } else viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
            else -> {}
        }
        viewModel.stopLoading()
    }
}
