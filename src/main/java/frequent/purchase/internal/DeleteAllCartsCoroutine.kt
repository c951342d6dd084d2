/*
 * Deletes all purchase carts stored for the model's user by casting the use case's repository to
 * GarvoNexOrderCartRepositoryImpl and calling its local source directly.
 */
package frequent.purchase.internal

import app.repository.GarvoNexOrderCartRepositoryImpl
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

internal class Delete_All_Carts_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(): Any? {
        model.deleteAllUsersPurchaseCartsUseCase
            .run {
                (repository as GarvoNexOrderCartRepositoryImpl).localSource
                    .deleteAllUsersPurchaseCarts(model.userId)
            }
        // Unit is returned whatever the delete call yields; a repository of any other type makes
        // the cast throw before anything is deleted.
        return Unit
    }
}
