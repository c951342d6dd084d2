/*
 * Waits half a second on the IO dispatcher, then clears the initial-loading flag back on the
 * caller's context.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

suspend fun GarvoNexProductsViewModel.resetInitLoading() {
    withContext(Dispatchers.IO) {
        delayHalfSecond()
    }
    _isInitLoading.value = false
}
