package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given; the purchase screens clear the user's carts through it.
 */
class GarvoNexOrderCartBinder
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    internal val repository: GetPlanDetailContinuation get() = garvoNexOrderCartRepository


    // Deletes every purchase cart of the user from the local source. The repository must be
    // GarvoNexOrderCartRepositoryImpl, or the cast throws.
    suspend operator fun invoke(userId: String) =
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.deleteAllUsersPurchaseCarts(userId)
}
