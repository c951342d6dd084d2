/*
 * Fetches the voucher's PDF URL on the IO dispatcher, downloads it through PathFinder into
 * getFolderName() under the voucher number with a ".pdf" extension, and publishes the boolean
 * outcome in _pdfVoucherDownloaded. Loading is stopped on every failure path but not after a
 * successful download.
 */
package app.calrato

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend internal fun ConfirmVoucherViewModel.downloadPdfVoucherFile(
    voucherNumber: String,
    voucherId: String
) {
    when (val result = withContext(Dispatchers.IO) {
        fetchPdfVoucherUrlForArchive(voucherId)
    }) {
        is Result.Success -> {
            // A null or blank response falls back to emptyThird before the
            // blank check.
            val pdfUrl = result.response.ifNullOrBlank(emptyThird)
            // A blank URL shows an error and returns early, so _pdfVoucherDownloaded is left
            // unchanged.
            if (pdfUrl.isBlank()) {
                showErrorMessageV1(Exception("Pdf no disponible"))
                stopLoading()
                return
            }
            val pdfVoucherDownloadedResponse = PathFinder.downloadArchiveFromUrl(
                pdfUrl,
                voucherNumber,
                getFolderName(),
                ".pdf"
            )
            // On a successful download, loading stays active here.
            if (!pdfVoucherDownloadedResponse) {
                stopLoading()
            }
            // The value is published whether the download succeeded or failed.
            this._pdfVoucherDownloaded.value = pdfVoucherDownloadedResponse
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
            stopLoading()
        }

        else -> Unit
    }
}
