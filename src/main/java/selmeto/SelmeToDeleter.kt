package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository

class SelmeToDeleter(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource) {
    /**
     * Casts to LocalDeliveryCartRepository to reach its local source and remove the user's carts.
     */
    suspend fun deleteAllUserCarts(userId: String) =
        (invoicingDeliveryCartRepository as LocalDeliveryCartRepository).localSource.deleteAllUsersInvoicingDeliveryCarts(userId)
}
