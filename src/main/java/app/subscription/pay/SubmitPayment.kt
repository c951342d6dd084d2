/*
 * Saves a subscription payment on the IO dispatcher and maps the outcome onto view-model state. A
 * non-null Boolean response sets the pay-success flag. A null response becomes a generic error, a
 * bad-request failure puts its message in the validation field, and any other failure goes to the
 * generic failure handler.
 */
package app.subscription.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel

suspend fun CoroutineScope.submitPayment(
    viewModel: PaySubscriptionViewModel,
    paymentId: String,
    reference: String,
    expirationDate: String
) {
    when (val data = withContext(Dispatchers.IO) {
        savePayRequest(viewModel, paymentId, reference, expirationDate)
    }) {
        is Result.Success -> {
            val response = data.response as Boolean?
            if (response != null) {
                // Only this path leaves loading running; every other outcome calls stopLoading
                // first.
                viewModel._isSuccessPay.value = response
            } else {
                viewModel.stopLoading()
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> when (data.exception) {
            is FailureBadRequest -> {
                viewModel.stopLoading()
                viewModel._messageValidation.value = data.exception.message
            }
            else -> {
                viewModel.stopLoading()
                viewModel.handleFailureResultV1(data)
            }
        }
    }
}
