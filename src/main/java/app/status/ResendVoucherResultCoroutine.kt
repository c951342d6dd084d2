/*
 * Runs the resend request on the IO dispatcher, then, back on the caller's dispatcher, counts the
 * attempt and routes success or failure into the view model.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun resendVoucherResultCoroutine(model: DetailVoucherViewModel) {
    val result = withContext(Dispatchers.IO) {
        resendVoucherCoroutine(model)
    }

    // The attempt is counted for every outcome, including a result that is neither Success nor
    // Failure.
    model.incrementNumberAttempts()

    if (result is Result.Success) {
        model._messageResendVoucher.value = result.response
    } else if (result is Result.Failure) {
        model.stopLoading()
        model.handleFailureResultV1(result)
    }
}
