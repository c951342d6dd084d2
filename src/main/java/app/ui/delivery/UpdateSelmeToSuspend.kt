/*
 * Suspending helper that saves a changed delivery cart through the view model's cart transaction
 * update use case.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun updateSelmeToSuspend(model: InvoicingDeliveryNowViewModel, cart: InvoicingDeliveryCart) {
    model.updateInvoicingDeliveryCartTransactionUseCase.updateCartTransaction(cart)
}
