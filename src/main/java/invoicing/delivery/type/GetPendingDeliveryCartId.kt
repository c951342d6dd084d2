/*
 * Reads the pending delivery cart for a voucher straight from the repository's local source, using
 * an empty user id when none is set.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.getPendingDeliveryCartId(voucherId: String) =
    getInvoicingDeliveryCartIdPendingUseCase.repository.localSource.getInvoicingDeliveryCartIdPending(
        voucherId,
        getUserId().orEmpty()
    )
