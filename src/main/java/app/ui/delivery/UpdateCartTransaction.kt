/*
 * Hands the cart to the update use case's updateCartTransaction; saveDeliveryPlaceContinue calls
 * it on the IO context.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.updateCartTransaction(
    cart: InvoicingDeliveryCart
) {
    updateInvoicingDeliveryCartTransactionUseCase.updateCartTransaction(cart = cart)
}
