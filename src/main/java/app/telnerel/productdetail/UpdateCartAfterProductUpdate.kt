/*
 * Forwards the given cart and edited order line to the view model's
 * updateOrderAfterUpdateOrderProduct use case. It runs in the caller's coroutine context with no
 * dispatcher switch.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class UpdateCartAfterProductUpdate(
    private val viewModel: TelneRelDetailProductViewModel,
    private val cart: TelneRelOrderCart,
    private val orderProductCart: OrderProductCart
) {
    suspend operator fun invoke() {
        viewModel.updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase
            .updateOrderAfterUpdateOrderProduct(cart, orderProductCart)
    }
}
