package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart

class SelmeToTransactionUpdater(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource) {
    /**
     * Casts to LocalDeliveryCartRepository to reach its local source; any other data source implementation
     * throws ClassCastException.
     */
    suspend fun updateCartTransaction(cart: InvoicingDeliveryCart) {
        (invoicingDeliveryCartRepository as LocalDeliveryCartRepository).localSource.updateInvoicingDeliveryCartTransaction(cart)
    }
}
