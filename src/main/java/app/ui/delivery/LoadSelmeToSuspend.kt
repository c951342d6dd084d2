/*
 * Suspending helper that loads a delivery cart by ID through the view model's use case, passing
 * its nullable result straight back.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun loadSelmeToSuspend(model: InvoicingDeliveryNowViewModel, cartId: String): InvoicingDeliveryCart? {
    return model.getInvoicingDeliveryCartByIdUseCase.getCartById(cartId)
}
