/*
 * Wraps a delivery cart data source in a private field and declares no members.
 */
package selmeto

import app.contract.LocalDeliveryCartDataSource

class SelmeToRepositoryWrapper(private val invoicingDeliveryCartRepository: LocalDeliveryCartDataSource)
