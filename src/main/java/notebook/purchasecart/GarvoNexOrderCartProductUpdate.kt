package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart

class GarvoNexOrderCartProductUpdate
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    // Updates only the given product line in the local source. The repository must be
    // GarvoNexOrderCartRepositoryImpl, or the cast throws.
    suspend fun updateProduct(purchaseProductCart: OrderProductPurchaseCart) {
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.updateOrderProductPurchaseCart(
            orderProductPurchaseCart = purchaseProductCart)
    }
}
