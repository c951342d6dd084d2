/*
 * Deletes the user's carts on the IO dispatcher, then sets the create-delivery flag and stops
 * loading back on the caller's context.
 */
package notebook.delivery.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel

suspend fun createDelivery(model: DetailJalbeViaViewModel) {
    withContext(Dispatchers.IO) {
        model.deleteAllUsersJalbeViaCartsUseCase(model.getUserId().orEmpty())
    }
    model._isCreateDelivery.value = true
    model.stopLoading()
}
