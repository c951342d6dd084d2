/*
 * Loads the voucher detail used for a delivery by calling the use case's repository directly.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.loadVoucherDetailForDelivery(voucherId: String) =
    getVoucherDetailForDeliveryUseCase.repository.getVoucherDetailForDelivery(voucherId)
