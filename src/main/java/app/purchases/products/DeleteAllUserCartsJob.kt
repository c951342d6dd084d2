/*
 * Invokes the use case that deletes all carts of the view model's user and returns its untyped
 * result.
 */
package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

class DeleteAllUserCartsJob(
    private val model: GarvoNexProductsViewModel
) {
    suspend fun run(): Any? {
        return model.deleteAllUsersPurchaseCartsUseCase(model.userId)
    }
}
