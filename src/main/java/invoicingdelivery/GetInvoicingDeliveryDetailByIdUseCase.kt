package invoicingdelivery

import app.contract.InvoicingDeliveryRepository
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result

/**
 * Loads one delivery's detail from the repository; a success whose payload is not an
 * InvoicingDelivery answers a null response.
 */
class GetInvoicingDeliveryDetailByIdUseCase(val repository: InvoicingDeliveryRepository) {
    suspend operator fun invoke(id: String): Result<InvoicingDelivery?> =
        when (val result = repository.loadDeliveryDetail(id)) {
            is Result.Success -> Result.Success(result.response as? InvoicingDelivery)
            is Result.Failure -> result
        }
}
