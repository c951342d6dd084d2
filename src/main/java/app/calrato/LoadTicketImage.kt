/*
 * Fetches the ticket image on the IO dispatcher and stores it in _ticketByArray. A null response
 * or a failure stops loading and reports an error.
 */
package app.calrato

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmVoucherViewModel.loadTicketImage(voucherId: String) {
    when (val result = withContext(Dispatchers.IO) {
        fetchTicketBitmap(voucherId)
    }) {
        is Result.Success -> {
            result.response?.let {
                // On success, loading is left active here.
                this._ticketByArray.value = it
            } ?: run {
                stopLoading()
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            stopLoading()
            handleFailureResultV1(result)
        }

        else -> Unit
    }

}
