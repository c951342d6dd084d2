/*
 * Suspending job that calls addOrderProductPurchaseCart on the api of the use case's repository.
 * The cast throws ClassCastException if that repository is another implementation.
 */
package jalrovo.search.jobs

import app.repository.OrderPurchaseCartRepositoryImpl
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

class AddOrderCartCoroutine(
    private val model: GarvoNexSearchProductViewModel,
    private val cart: OrderProductPurchaseCart
) {
    suspend fun invoke() {
        (model.addOrderProductPurchaseCartUseCase.repository as OrderPurchaseCartRepositoryImpl).api.addOrderProductPurchaseCart(cart)
    }
}
