/*
 * Loads the delivery cart with the given cartId through the use case and returns its result.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.getDeliveryCartById(cartId: String) =
    getInvoicingDeliveryCartByIdUseCase.getCartById(cartId = cartId)
