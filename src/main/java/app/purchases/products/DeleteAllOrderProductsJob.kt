/*
 * Deletes all order products of one user by calling the local source of the use case's repository
 * directly.
 */
package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import repository.PurchaseCartRepository

class DeleteAllOrderProductsJob(
    private val model: GarvoNexProductsViewModel,
    private val userId: String
) {
    suspend fun run() {
        val useCase = model.deleteAllOrderProductPurchaseCartUseCase
        // Throws ClassCastException if the repository is another type.
        val repository = useCase.repository as PurchaseCartRepository
        repository.localSource.deleteAllOrderProductPurchaseCart(userId)
    }
}
