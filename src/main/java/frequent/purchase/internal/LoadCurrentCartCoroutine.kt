/*
 * Fetches the user's pending cart id on the IO dispatcher. Only when an id exists does it ask the
 * model to load that cart, and it returns Unit either way.
 */
package frequent.purchase.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

private class Load_Current_Cart_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(): Any? {
        // A result that is not a String or null makes this cast throw.
        val cartId = (withContext(Dispatchers.IO) { Fetch_Pending_Cart_Id_Coroutine(model).invoke() } as String?)
        if (cartId != null) {
            // This call runs back on the caller's dispatcher, after withContext has returned.
            model.getGarvoNexOrderCartById(cartId)
        }
        return Unit
    }
}
