/*
 * Loads one invoicing delivery by id through the view model's use case repository, with the view
 * model passed explicitly, and returns the repository's Result unchanged.
 */
package deliverydetail

import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryViewModel

internal suspend fun fetchDeliveryDetailCoroutine(
    viewModel: DetailInvoicingDeliveryViewModel,
    deliveryId: String
): Result<InvoicingDelivery> =
    viewModel.getInvoicingDeliveryDetailByIdUseCase.repository.loadDeliveryDetail(deliveryId)
