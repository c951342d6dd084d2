/*
 * Loads a cart on the IO context, publishes it, checks its undelivered products and stops loading;
 * a missing cart throws before any state changes.
 */
package app.notebook3

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

suspend fun JalbeViaNowViewModel.loadCartAndValidate(cartId: String) {
    val nbCart = withContextIO { fetchCart(cartId) } ?: throw FailureDataNullError("¡Ocurrió un error!")
    _jalbeViaCart.value = nbCart
    validateProductsUndelivered(nbCart)
    stopLoading()
}
