/*
 * Passes a cart and an order product to the use case that updates the cart after an order-product
 * transaction, without switching dispatcher or changing any view model flag.
 */
package detail.tasks

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductViewModel

internal suspend fun NotebookDetailProductViewModel.updateCartAfterTransactionTask(
    registerOrderCart: RegisterOrderCart,
    orderProduct: OrderProductCart
) {
    updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProductTransactionV1(
        registerOrderCart,
        orderProduct
    )
}
