/*
 * Deletes the user's carts on the IO dispatcher, then sets the create-delivery flag and stops
 * loading back on the caller's context; an exception during deletion skips both steps.
 */
package app.notebook.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel

suspend fun createDeliveryCoroutine(
    model: ConfirmRegisterViewModel
) {
    withContext(Dispatchers.IO) {
        deleteCartsCoroutine(model)
    }

    model._isCreateDelivery.value = true
    model.stopLoading()
}
