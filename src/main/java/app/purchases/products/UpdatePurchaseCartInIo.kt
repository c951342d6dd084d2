/*
 * Runs updatePurchaseCart on the IO dispatcher and suspends until it finishes, so a caller on the
 * main thread is not blocked.
 */
package app.purchases.products

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

suspend fun GarvoNexProductsViewModel.updatePurchaseCartInIo(cart: OrderProductPurchaseCart) {
    withContext(Dispatchers.IO) {
        updatePurchaseCart(cart)
    }
}
