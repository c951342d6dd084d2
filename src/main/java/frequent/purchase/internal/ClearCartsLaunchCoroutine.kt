/*
 * Runs the delete-all-carts step for the model's user on the IO dispatcher and returns that step's
 * result, which is always Unit.
 */
package frequent.purchase.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

private class Clear_Carts_Launch_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            Delete_All_Carts_Coroutine(model).invoke()
        }
    }
}
