/*
 * Deletes one order product by id, reaching the local source through the use case's repository,
 * which must be a PurchaseCartRepository or the cast throws.
 */
package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import repository.PurchaseCartRepository

class DeleteOrderProductByIdJob(
    private val model: GarvoNexProductsViewModel,
    private val productId: String
) {
    suspend fun run() {
        val useCase = model.deleteOrderProductPurchaseCartByIdUseCase
        val repository = useCase.repository as PurchaseCartRepository
        repository.localSource.deleteOrderProductPurchaseCartById(productId)
    }
}
