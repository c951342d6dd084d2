package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart

/**
 * Keeps the repository it is given and exposes no members of its own.
 */
class GarvoNexOrderCartAddUseCase
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{

    // The GetPlanDetailContinuation given here must be a GarvoNexOrderCartRepositoryImpl,
    // or the cast throws.
    suspend fun addTransaction(cart: GarvoNexOrderCart) {
        (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource.addGarvoNexOrderCartTransaction(cart)
    }
}
