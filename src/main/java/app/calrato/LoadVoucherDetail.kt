/*
 * Fetches the voucher detail on the IO dispatcher and stores it in _voucher. A null response or a
 * failure shows an error and stops loading.
 */
package app.calrato

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmVoucherViewModel.loadVoucherDetail(voucherId: String) {
    when (val result = withContext(Dispatchers.IO) {
        fetchVoucherDetail(voucherId)
    }) {
        is Result.Success -> {
            result.response?.let {
                // On success, loading is left active here.
                this._voucher.value = it
            } ?: run {
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
                stopLoading()
            }
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
            stopLoading()
        }

        else -> Unit
    }
}
