package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository

class SelmeToDeleter(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource) {
    /**
     * Casts to LocalDeliveryCartRepository to reach its DAO and remove the user's carts.
     */
    suspend fun deleteAllUserCarts(userId: String) =
        (invoicingDeliveryCartRepository as LocalDeliveryCartRepository).invoicingDeliveryCartDao.deleteAllUsersInvoicingDeliveryCarts(userId)
}
