/*
 * Fetches the voucher's PDF URL on the IO dispatcher and stores it in _urlPdfVoucher, or shows an
 * error when the URL is blank. A failure is passed to handleFailureResultV1, and loading is
 * stopped after every outcome.
 */
package app.calrato

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmVoucherViewModel.loadPdfUrl(voucherId: String) {
    when (val result = withContext(Dispatchers.IO) {
        fetchPdfVoucherUrl(voucherId)
    }) {
        is Result.Success -> {
            // A null or blank response falls back to emptySecond, so the check
            // below also covers that fallback.
            val pdfUrl = result.response.ifNullOrBlank(emptySecond)
            if (pdfUrl.isBlank()) {
                showErrorMessageV1(Exception("Pdf no disponible"))
            } else {
                this._urlPdfVoucher.value = pdfUrl
            }
        }

        is Result.Failure -> handleFailureResultV1(result)
        else -> Unit
    }
    // Runs after every branch, including the else branch.
    stopLoading()
}
