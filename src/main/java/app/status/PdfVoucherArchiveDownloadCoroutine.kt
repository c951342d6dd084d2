/*
 * Fetches a PDF URL for the current voucher on the IO dispatcher, then starts downloading that URL
 * through PathFinder and publishes whether the download started. The attempt count rises after
 * every fetch, whatever the result. Loading is stopped on each failure path but is left running
 * once a download has started.
 */
package app.status

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

class PdfVoucherArchiveDownloadCoroutine(private val viewModel: DetailVoucherViewModel) {

    suspend fun download() {
        // Only the repository call runs on IO; the code after it resumes on the caller's context.
        val result = withContext(Dispatchers.IO) {
            with(viewModel) {
                (downloadPdfVoucherUseCase.voucherRepository as VoucherRepositoryImpl).downloadPdf(getVoucherId().orEmpty())
            }
        }
        viewModel.incrementNumberAttempts()

        when (result) {
            is Result.Success -> {
                // A null or blank response becomes "", so both cases fall through to the
                // unavailable branch.
                val url = result.response.ifNullOrBlank { "" }

                if (!url.isBlank()) {
                    with(viewModel) {
                        val isDownloadStarted = PathFinder.downloadArchiveFromUrl(
                            url, viewModel.getVoucherCode(), getFolderName().orEmpty(),
                            ".pdf"
                        )

                        // When the download fails to start, loading ends here; when it starts,
                        // loading stays on and the started flag is still published.
                        if (!isDownloadStarted) {
                            viewModel.stopLoading()
                        }
                        _pdfVoucherDownloadedByHttp.value = isDownloadStarted
                    }
                } else {
                    viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                    viewModel.stopLoading()
                }
            }
            is Result.Failure -> {
                // Failures are reported through the view model before loading stops.
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
        }
    }
}
