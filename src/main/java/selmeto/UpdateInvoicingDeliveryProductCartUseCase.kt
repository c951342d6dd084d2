package selmeto

import app.contract.LocalDeliveryCartDataSource

/**
 * Updates one product line of a delivery cart; the product screen's helper writes through the
 * repository it holds.
 */
class UpdateInvoicingDeliveryProductCartUseCase(val repository: LocalDeliveryCartDataSource)
