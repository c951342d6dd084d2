/*
 * Re-reads the cart for the view model's notebookCartId and userId, using the same lookup as
 * loadRegisterOrderCartCoroutine.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun refreshRegisterOrderCartCoroutine(model: NewRegisterCartViewModel): RegisterOrderCart? =
    model.getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(
        notebookCartId = model.notebookCartId,
        userId = model.userId
    )
