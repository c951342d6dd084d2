/*
 * Performs the same fetch and result routing as the loading variant, but it neither pauses on
 * network failures nor calls stopLoading. The caller must therefore end any loading state itself.
 */
package deliverydetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel

internal suspend fun DetailInvoicingDeliveryViewModel.processDeliveryDetailResult(
    deliveryId: String
) {
    val result = withContext(Dispatchers.IO) {
        this@processDeliveryDetailResult.fetchDeliveryDetailSimple(deliveryId)
    }
    when (result) {
        is Result.Success -> result.response?.let { delivery ->
            this.getSummaries(delivery)
        } ?: run {
            // A success without a response body is treated as an error and shows a generic
            // message.
            this.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

        is Result.Failure -> {
            this.handleFailureResultV1(result)
        }
    }
}
