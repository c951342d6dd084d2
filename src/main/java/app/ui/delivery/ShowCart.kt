/*
 * Loads a cart on the IO context, publishes it to _invoicingDeliveryCart and checks its
 * undelivered products before stopping loading; a null cart throws instead.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.showCart(cartId: String) {
    val cart = withContextIO { loadCart(cartId) }
        ?: throw FailureDataNullError("¡Ocurrió un error!")

    _invoicingDeliveryCart.value = cart

    validateProductsUndelivered(cart)
    stopLoading()
}
