/*
 * Downloads a register's PDF. It fetches the file URL on the IO dispatcher and counts the attempt.
 * A failure or a blank URL shows an error and stops loading. Otherwise it saves the file under the
 * register code and publishes whether the save completed.
 */
package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class DownloadRegisterPdf(private val viewModel: DetailRegisterViewModel) {
    suspend operator fun invoke() {
        val httpResult =
            withContext(Dispatchers.IO) {
                viewModel.downloadPdfRegisterAction()
            }
        // The attempt is counted after every response, success or failure, before the result is
        // examined.
        viewModel.incrementNumberAttempts()

        when (httpResult) {
            is Result.Failure -> {
                viewModel.handleFailureResultV1(httpResult)
                viewModel.stopLoading()
            }

            is Result.Success -> {
                // A null or blank response becomes an empty string, so the blank check below
                // catches both.
                val url = (httpResult.response as String?).ifNullOrBlank { "" }

                if (url.isBlank()) {
                    viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                    viewModel.stopLoading()
                } else {
                    val completed =
                        PathFinder.downloadArchiveFromUrl(
                            url = url,
                            fileName = viewModel.getRegisterCode(),
                            folderName = viewModel.folderName,
                            extension = ".pdf",
                        )

                    // Loading is stopped here only when the save fails; a completed save leaves it
                    // to others.
                    if (completed.not()) viewModel.stopLoading()

                    viewModel._pdfRegisterDownloadedByHttp.value = completed
                }
            }
        }
    }
}
