package usecase

import app.contract.InvoicingDeliveryRepository
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads one invoicing delivery's detail; the delivery confirmation screen's helpers (invoicing.delivery.confirm) call the
 * repository it holds, the delivery detail screen calls it: a success whose payload is not an InvoicingDelivery answers a
 * null response.
 */
class GetInvoicingDeliveryDetailByIdUseCase(val repository: InvoicingDeliveryRepository) {
    suspend operator fun invoke(id: String): Result<InvoicingDelivery?> =
        when (val result = repository.loadDeliveryDetail(id)) {
            is Result.Success -> Result.Success(result.response as? InvoicingDelivery)
            is Result.Failure -> result
        }
}
