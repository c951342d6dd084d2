/*
 * Suspending job that passes a cart to the view model's update use case through updateProduct; any
 * exception from that call propagates to the caller.
 */
package jalrovo.search.jobs

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

class UpdateOrderCartCoroutine(
    private val model: GarvoNexSearchProductViewModel,
    private val cart: OrderProductPurchaseCart
) {
    suspend fun invoke() {
        model.updateOrderProductPurchaseCartUseCase.updateProduct(cart)
    }
}
