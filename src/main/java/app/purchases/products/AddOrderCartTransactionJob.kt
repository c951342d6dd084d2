/*
 * Adds the given cart through the view model's order-cart transaction use case and suspends until
 * addTransaction returns; it picks no dispatcher itself.
 */
package app.purchases.products

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

class AddOrderCartTransactionJob(
    private val model: GarvoNexProductsViewModel,
    private val cart: GarvoNexOrderCart
) {
    suspend fun run() {
        model.addGarvoNexOrderCartTransactionUseCase.addTransaction(cart)
    }
}
