/*
 * Requests a print of the delivery on the IO dispatcher and stores the non-null GenericPrint in
 * _printDelivery. A null response shows a generic error, and a Failure goes to the shared failure
 * handler. Loading is stopped at the end whichever branch runs.
 */
package invoicing.delivery.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel

/**
 * Prints the delivery and posts the generic print to LiveData.
 */
suspend fun InvoicingDeliveryConfirmViewModel.printDeliveryCoroutine(deliveryId: String) {
    val result = withContext(Dispatchers.IO) {
        printInvoicingDeliveryUseCase.repository.printDelivery(deliveryId)
    }
    if (result is Result.Success<*>) {
        val success = result as Result.Success<GenericPrint>
        val print = success.response
        if (print != null) {
            _printDelivery.setValue(print)
        } else {
            showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
    } else if (result is Result.Failure) {
        handleFailureResultV1(result as Result.Failure)
    }
    stopLoading()
}
