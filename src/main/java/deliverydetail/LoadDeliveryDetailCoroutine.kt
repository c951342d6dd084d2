/*
 * Fetches a delivery detail on the IO dispatcher and then routes the outcome on the calling
 * context. A present delivery goes to getSummaries, a null response shows a generic error, and
 * failures go to handleFailureResultV1.
 */
package deliverydetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel

 internal suspend fun DetailInvoicingDeliveryViewModel.loadDeliveryDetailCoroutine(
    deliveryId: String
) {
    val result = withContext(Dispatchers.IO) {
        fetchDeliveryDetailCoroutine(this@loadDeliveryDetailCoroutine, deliveryId)
    }
    when (result) {
        is Result.Success -> result.response?.let { delivery ->
            this.getSummaries(delivery)
        } ?: run {
            this.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

        is Result.Failure -> {
            // Network failures run an extra step off the main thread before the failure is reported
            if (result.exception is FailureNetwork) {
                withContext(Dispatchers.IO) {
                    delayCoroutine(2)
                }
            }
            this.handleFailureResultV1(result)
        }
    }
    // This runs after every branch, so loading stops on success, on an empty response and on
    // failure alike.
    this.stopLoading()
}
