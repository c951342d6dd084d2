/*
 * Hands the already edited cart and the removed product's id to the view model's delete
 * transaction use case, with no logic of its own.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun deleteOrderProductCartCoroutine(
    model: NewRegisterCartViewModel,
    registerOrderCart: RegisterOrderCart,
    orderProductCartId: String
): Unit =
    model.updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProductTransactionV1(
        registerOrderCart,
        orderProductCartId
    )
