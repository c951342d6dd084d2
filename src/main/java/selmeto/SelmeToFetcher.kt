package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository

class SelmeToFetcher(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource) {
    /**
     * Casts to LocalDeliveryCartRepository to reach its local source and look up one cart.
     */
    suspend fun getCartById(cartId: String) =
        (invoicingDeliveryCartRepository as LocalDeliveryCartRepository).localSource.getInvoicingDeliveryCartById(cartId)
}
