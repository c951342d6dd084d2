/*
 * Performs the same repository lookup as the explicit-parameter variant, but as an extension on
 * the detail view model, so callers invoke it on that receiver.
 */
package deliverydetail

import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel

internal suspend fun DetailInvoicingDeliveryViewModel.fetchDeliveryDetailSimple(
    deliveryId: String
): Result<InvoicingDelivery> =
    getInvoicingDeliveryDetailByIdUseCase.repository.loadDeliveryDetail(deliveryId)
