package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given; the purchase product jobs read its local source.
 */
class GarvoNexOrderCartLink
internal constructor(val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    val repository: GetPlanDetailContinuation get() = garvoNexOrderCartRepository


    // Deletes one product line from the local source. The repository must be
    // GarvoNexOrderCartRepositoryImpl, or the cast throws.
    suspend operator fun invoke(orderProductPurchaseCartId: String) =
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.deleteOrderProductPurchaseCartById(orderProductPurchaseCartId)
}
