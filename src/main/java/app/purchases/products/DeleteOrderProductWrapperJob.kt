/*
 * Runs DeleteOrderProductByIdJob on the IO dispatcher so callers on the main thread can suspend on
 * the delete without blocking.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

class DeleteOrderProductWrapperJob(
    private val model: GarvoNexProductsViewModel,
    private val productId: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteOrderProductByIdJob(model, productId).run()
        }
    }
}
