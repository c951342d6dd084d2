package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given; the purchase products screen empties a cart through it.
 */
class GarvoNexOrderCartSource
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    internal val repository: GetPlanDetailContinuation get() = garvoNexOrderCartRepository


    // Deletes every product line of the cart from the local source. The repository must be
    // GarvoNexOrderCartRepositoryImpl, or the cast throws.
    suspend operator fun invoke(garvoNexOrderCartId: String) =
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.deleteAllOrderProductPurchaseCart(garvoNexOrderCartId)
}
