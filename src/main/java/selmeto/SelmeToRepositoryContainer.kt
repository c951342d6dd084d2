/*
 * Keeps a delivery cart data source privately and declares no methods.
 */
package selmeto

import app.contract.LocalDeliveryCartDataSource

class SelmeToRepositoryContainer(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource)
