/*
 * Deletes all carts of the view model's current user through its use case; the dispatcher is left
 * to the caller.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel

suspend fun deleteCartsCoroutine(
    model: ConfirmRegisterViewModel
) {
    model.deleteAllUsersJalbeViaCartsUseCase(
        userId = model.getUserId()
    )
}
