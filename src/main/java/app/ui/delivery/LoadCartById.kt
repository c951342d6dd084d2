/*
 * Delegates a cart lookup by id to the same cart-by-id use case; saveDeliveryPlaceContinue calls
 * it.
 */
package app.ui.delivery

import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.loadCartById(cartId: String) =
    getInvoicingDeliveryCartByIdUseCase.getCartById(cartId = cartId)
