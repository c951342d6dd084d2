/*
 * Forwards a cart and the product that changed in it to the after-update transaction use case.
 */
package solrazo.cart

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

// Actualizar el pedido cuando se ha modificado un producto
internal suspend fun SolraZoCartViewModel.updateCartAfterUpdateTask(cart: TelneRelOrderCart, orderProduct: OrderProductCart) {
    // The product passed here is already modified inside the cart.
    updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(cart, orderProduct)
}
