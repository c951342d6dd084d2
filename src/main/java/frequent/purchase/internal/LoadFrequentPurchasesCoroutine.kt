/*
 * Loads the frequent purchase list. It waits 500 ms on IO, fetches the repository Result on IO,
 * and then, on the caller's dispatcher, publishes a successful non-null list or reports an error
 * through the model. On the normal path it stops loading at the end.
 */
package frequent.purchase.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

internal class Load_Frequent_Purchases_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        // Both the delay and the fetch run on IO, one after the other, so the list arrives at
        // least 500 ms after the call.
        withContext(Dispatchers.IO) {
            Delay_Coroutine().invoke()
        }
        val result = (withContext(Dispatchers.IO) {
            Fetch_Frequent_Purchases_Coroutine(model).invoke()
        } as Result<List<FrequentPurchase>?>)
        when (result) {
            is Result.Success<*> -> {
                val response = (result.response as List<FrequentPurchase>?)
                // A Success whose response is null shows a generic error message instead of
                // publishing anything.
                if (response != null) {
                    response.let(model._frequentPurchase::setValue)
                } else {
                    model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> {
                // The whole Failure is handed to the model to handle.
                model.handleFailureResultV1(result)
            }
            else -> {
                Unit
            }
        }
        // Every branch of the when reaches this line, but an exception thrown by a cast or the
        // fetch skips it.
        model.stopLoading()
        return Unit
    }
}
