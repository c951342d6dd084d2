package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given; it finds the user's pending purchase cart.
 */
class GarvoNexOrderCartRetainer
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    internal val repository: GetPlanDetailContinuation get() = garvoNexOrderCartRepository


    // The id of the user's pending purchase cart in the local source, or null. The repository
    // must be GarvoNexOrderCartRepositoryImpl, or the cast throws.
    suspend operator fun invoke(userId: String) =
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.getGarvoNexOrderCartIdPending(userId)
}
