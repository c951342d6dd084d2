/*
 * Fetches a cart by id on the IO context and publishes it to the view model's cart holder,
 * throwing when no cart is found.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel

suspend fun InvoicingDeliveryScheduledViewModel.loadCart(cartId: String) {
    val cart = withContextIO { getInvoicingDeliveryCartByIdUseCase.getCartById(cartId) }
    if (cart != null) {
        _invoicingDeliveryCart.value = cart
    } else throw FailureDataNullError("¡Ocurrió un error!")

    // A missing cart throws before this line, so loading is stopped here only when a cart was
    // found.
    stopLoading()
}
