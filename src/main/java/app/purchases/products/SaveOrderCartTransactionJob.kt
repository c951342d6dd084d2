/*
 * Adds the given cart through the order-cart transaction use case, making the same call as
 * AddOrderCartTransactionJob.
 */
package app.purchases.products

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

class SaveOrderCartTransactionJob(
    private val model: GarvoNexProductsViewModel,
    private val cart: GarvoNexOrderCart
) {
    suspend fun run() {
        model.addGarvoNexOrderCartTransactionUseCase.addTransaction(cart)
    }
}
