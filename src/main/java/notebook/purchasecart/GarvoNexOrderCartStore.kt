package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given; the purchase products screen observes its cart through it.
 */
class GarvoNexOrderCartStore
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{

    // Live cart with that id from the local source; it re-emits on every change. The repository
    // must be GarvoNexOrderCartRepositoryImpl, or the cast throws.
    operator fun invoke(orderCartId: String) =
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.getDBRTGarvoNexOrderCartById(orderCartId)
}
