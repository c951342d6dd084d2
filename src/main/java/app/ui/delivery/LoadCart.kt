/*
 * Fetches a cart by id through the view model's cart-by-id use case.
 */
package app.ui.delivery

import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.loadCart(cartId: String) =
    getInvoicingDeliveryCartByIdUseCase.getCartById(cartId = cartId)
