/*
 * Stores a delivery cart data source privately and exposes no members.
 */
package selmeto

import app.contract.LocalDeliveryCartDataSource

class SelmeToRepositoryHolder(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource)
