/*
 * Loads one delivery's detail on the IO dispatcher, then passes a non-null delivery to
 * getSummaries or reports an error, and then stops loading.
 */
package notebook.delivery.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel

suspend fun loadDelivery(model: DetailJalbeViaViewModel, deliveryId: String) {
    val asyncResult = withContext(Dispatchers.IO) {
        model.getJalbeViaDetailByIdUseCase.jalbeViaRepository.getDeliveryDetailById(deliveryId)
    }
    if (asyncResult is Result.Success<*>) {
        // A success that carries null is reported with a generic error instead of reaching
        // getSummaries.
        val jalbeVia = asyncResult.response as JalbeVia?
        if (jalbeVia != null) {
            model.getSummaries(jalbeVia)
        } else {
            model.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
        }
    } else if (asyncResult is Result.Failure) {
        // Network failures wait briefly before being reported.
        if (asyncResult.exception is FailureNetwork) {
            withContext(Dispatchers.IO) {
                // The 500 ms delay happens only for network failures; other failures are handled
                // at once.
                delay(500L)
            }
        }
        model.handleFailureResultV1(asyncResult)
    }
    // Runs after either outcome, and also after a result that is neither Success nor Failure.
    model.stopLoading()
}
