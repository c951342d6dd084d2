/*
 * Saves a changed cart through the update use case on the caller's dispatcher, which saveCart sets
 * to IO.
 */
package app.purchasedetail

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductViewModel

internal suspend fun GarvoNexDetailProductViewModel.updateCart(cart: OrderProductPurchaseCart) {
    updateOrderProductPurchaseCartUseCase.updateProduct(cart)
}
