/*
 * Saves the given delivery cart through the transaction use case and returns whatever that use
 * case returns.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.updateDeliveryCart(cart: InvoicingDeliveryCart) =
    updateInvoicingDeliveryCartTransactionUseCase.updateCartTransaction(cart)
