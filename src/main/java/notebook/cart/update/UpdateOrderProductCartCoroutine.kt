/*
 * Passes the cart and one changed product by name to the view model's update transaction use case,
 * with no logic of its own.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel

suspend fun updateOrderProductCartCoroutine(
    model: NewRegisterCartViewModel,
    registerOrderCart: RegisterOrderCart,
    orderProductCart: OrderProductCart
): Unit =
    model.updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProductTransactionV1(
        registerOrderCart = registerOrderCart,
        orderProductCart = orderProductCart
    )
