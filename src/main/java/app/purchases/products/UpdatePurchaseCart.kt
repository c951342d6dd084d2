/*
 * Passes the cart straight to updateOrderProductPurchaseCartUseCase.updateProduct on whatever
 * dispatcher the caller is running.
 */
package app.purchases.products

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel

suspend fun GarvoNexProductsViewModel.updatePurchaseCart(cart: OrderProductPurchaseCart) {
    updateOrderProductPurchaseCartUseCase.updateProduct(cart)
}
