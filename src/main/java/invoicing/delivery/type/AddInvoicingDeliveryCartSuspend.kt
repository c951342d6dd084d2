/*
 * Saves the given delivery cart as a transaction by calling the local source behind the use case's
 * repository directly.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.addInvoicingDeliveryCart(
    deliveryCart: InvoicingDeliveryCart
) {
    addInvoicingDeliveryCartTransactionUseCase.repository.localSource.addInvoicingDeliveryCartTransaction(
        deliveryCart
    )
}
