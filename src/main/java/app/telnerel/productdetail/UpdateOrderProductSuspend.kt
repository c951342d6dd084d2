/*
 * Wraps a single suspend call: invoking it passes cart and orderProduct unchanged to
 * updateOrderAfterUpdateOrderProduct on the view model's update-after-update use case. The call
 * must come from a coroutine or another suspend function.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class UpdateOrderProductSuspend(
    private val viewModel: TelneRelDetailProductViewModel,
    private val cart: TelneRelOrderCart,
    private val orderProduct: OrderProductCart
) {
    suspend operator fun invoke() {
        viewModel.updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase
            .updateOrderAfterUpdateOrderProduct(cart, orderProduct)
    }
}
