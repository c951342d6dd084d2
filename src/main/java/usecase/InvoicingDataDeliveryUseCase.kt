package usecase

import app.contract.InvoicingDeliveryRepository
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery
import pe.quadeto.gestiona.common.platform.Result

/**
 * One page of the invoicing deliveries for the search, date range and delivery state.
 */
class InvoicingDataDeliveryUseCase(val repository: InvoicingDeliveryRepository) {

    /** The page read, or null when the request fails. */
    suspend operator fun invoke(
        nextPage: Int?, search: String?, from: String?, to: String?, perPage: Int, deliveryStatus: String?
    ): DataInvoicingDelivery? =
        (repository.loadDataDelivery(nextPage, perPage, search, from, to, deliveryStatus) as? Result.Success<*>)
            ?.response as DataInvoicingDelivery?
}
