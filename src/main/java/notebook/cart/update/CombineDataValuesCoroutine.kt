/*
 * Starts the notebook status-box lookup and the user-series check at the same time on the IO
 * dispatcher, then passes both results to the view model's dataValuesDeferred.
 */
package notebook.cart.update

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun combineDataValuesCoroutine(model: NewRegisterCartViewModel): Unit =
    coroutineScope {
        val statusBoxResponseDeferred =
            async(Dispatchers.IO) {
                loadNotebookStatusBoxCoroutine(model)
            }

        val numberResponseDeferred =
            async(Dispatchers.IO) {
                verifyNotebookUserSeriesCoroutine(model)
            }

        // Status is awaited before the series result, and coroutineScope cancels the other task
        // and rethrows here if either one fails.
        model.dataValuesDeferred(statusBoxResponseDeferred.await(), numberResponseDeferred.await())
    }
