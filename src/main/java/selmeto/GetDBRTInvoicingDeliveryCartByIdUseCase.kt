package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository

/**
 * Follows one delivery cart of the local database as it changes.
 */
class GetDBRTInvoicingDeliveryCartByIdUseCase(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource) {
    /** Casts to LocalDeliveryCartRepository to reach its local source, as the other cart use cases do. */
    operator fun invoke(deliveryId: String) =
        (invoicingDeliveryCartRepository as LocalDeliveryCartRepository).localSource.getDBRTInvoicingDeliveryCartById(deliveryId)
}
