/*
 * Fetches the current voucher's PDF response on the IO dispatcher, wraps it with the voucher code
 * and ".pdf" in a GenericDownload, and publishes it on _pdfVoucherDownloadedByNotification. Unlike
 * the archive variant, this one stops loading at the end on every outcome.
 */
package app.status

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

class PdfVoucherDownloadCoroutine(private val viewModel: DetailVoucherViewModel) {

    suspend fun download() {
        val result = withContext(Dispatchers.IO) {
            with(viewModel) {
                (downloadPdfVoucherUseCase.voucherRepository as VoucherRepositoryImpl).downloadPdf(getVoucherId().orEmpty())
            }
        }
        viewModel.incrementNumberAttempts()

        if (result is Result.Success) {
            with(viewModel) {
                val response = result.response.orEmpty()
                val genericDownload = GenericDownload(response, getVoucherCode(), ".pdf")

                // The download is published only if every attribute is non-blank; for example, an
                // empty response or voucher code shows the unavailable message instead.
                if (genericDownload.isAllAttributesNotBlank()) {
                    _pdfVoucherDownloadedByNotification.value = genericDownload
                } else {
                    showErrorMessageV1(Exception("Pdf no disponible"))
                }
            }
        } else if (result is Result.Failure) {
            viewModel.handleFailureResultV1(result)
        }
        // This runs after success, failure or any other result type, so loading never stays on
        // after this call.
        viewModel.stopLoading()
    }
}
