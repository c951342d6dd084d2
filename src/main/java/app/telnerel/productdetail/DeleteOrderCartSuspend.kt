/*
 * Wraps a single suspend call: invoking it hands cart and cartId to
 * updateOrderAfterDeleteOrderProduct on the view model's update-after-delete use case. It must run
 * inside a coroutine or a suspend function.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class DeleteOrderCartSuspend(
    private val viewModel: TelneRelDetailProductViewModel,
    private val cart: TelneRelOrderCart,
    private val cartId: String
) {
    suspend operator fun invoke() {
        viewModel.updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase
            .updateOrderAfterDeleteOrderProduct(cart, cartId)
    }
}
