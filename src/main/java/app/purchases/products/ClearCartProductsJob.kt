/*
 * Deletes every order product for one user on the IO dispatcher, then, back on the caller's
 * context, clears the view model's database-loading flag.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

class ClearCartProductsJob(
    private val model: GarvoNexProductsViewModel,
    private val userId: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteAllOrderProductsJob(model, userId).run()
        }
        model._isDBLoading.value = false
    }
}
