package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl

/**
 * Keeps the repository it is given and exposes no members of its own.
 */
class GarvoNexOrderCartByIdQuery
internal constructor(private val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{

    // The id is passed on to the local source unchanged. The repository must be
    // GarvoNexOrderCartRepositoryImpl.
    suspend fun getById(id: String) = garvoNexOrderCartRepository.let {
            (it as GarvoNexOrderCartRepositoryImpl).localSource.getGarvoNexOrderCartById(id)
        }
}
