/*
 * Reads the pending cart id for the model's user from the cart repository's local source and
 * returns it unchanged. LoadCurrentCartCoroutine casts the value to String?. The cast throws if
 * the repository is another type.
 */
package frequent.purchase.internal

import app.repository.GarvoNexOrderCartRepositoryImpl
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

internal class Fetch_Pending_Cart_Id_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(): Any? {
        return model.getGarvoNexOrderCartIdPendingUseCase
            .run {
                (repository as GarvoNexOrderCartRepositoryImpl).localSource
                    .getGarvoNexOrderCartIdPending(model.userId)
            }
    }
}
