/*
 * Fetches the cart matching the view model's notebookCartId and userId, returning the use case's
 * nullable result unchanged.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun loadRegisterOrderCartCoroutine(model: NewRegisterCartViewModel): RegisterOrderCart? =
    model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        notebookCartId = model.notebookCartId,
        userId = model.userId
    )
