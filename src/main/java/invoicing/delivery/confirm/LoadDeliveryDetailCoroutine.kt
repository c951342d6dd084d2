/*
 * Loads one delivery's detail through the repository on the IO dispatcher, then handles the result
 * back on the caller's context. A non-null success is stored in _delivery without stopping
 * loading, while a null response or a Failure shows an error and stops loading.
 */
package invoicing.delivery.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel

/**
 * Loads the delivery detail on IO and posts it to LiveData.
 */
suspend fun InvoicingDeliveryConfirmViewModel.loadDeliveryDetailCoroutine(deliveryId: String) {
    val result = withContext(Dispatchers.IO) {
        getInvoicingDeliveryDetailByIdUseCase.repository.loadDeliveryDetail(deliveryId)
    }
    if (result is Result.Success<*>) {
        val success = result as Result.Success<InvoicingDelivery>
        val delivery = success.response
        // A success with a null response is handled like an error, with a generic message.
        if (delivery != null) {
            _delivery.setValue(delivery)
        } else {
            showErrorMessageV1(Exception("¡Ocurrió un error!"))
            stopLoading()
        }
    } else if (result is Result.Failure) {
        handleFailureResultV1(result as Result.Failure)
        stopLoading()
    }
}
