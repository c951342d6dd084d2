/*
 * Loads a cart, attaches the chosen delivery schedule, writes the cart back through the
 * update-transaction use case, then signals navigation back and clears both loading flags.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel

suspend fun InvoicingDeliveryScheduledViewModel.saveScheduledDelivery(
    cartId: String,
    deliveryScheduled: DeliveryScheduled
) {
    val cart = withContextIO { getInvoicingDeliveryCartByIdUseCase.getCartById(cartId) }
    if (cart == null) throw FailureDataNullError("¡Ocurrió un error!")
    
    // The schedule is set on the fetched object before the update, so the cart that gets written
    // carries it.
    cart.deliveryScheduled = deliveryScheduled

    withContextIO { updateInvoicingDeliveryCartTransactionUseCase.updateCartTransaction(cart) }

    // Reached only after the update returns; a thrown failure skips navigation and leaves both
    // loading flags as they were.
    _backStack.value = true
    stopLoading()
    _isDBLoading.value = false
}
