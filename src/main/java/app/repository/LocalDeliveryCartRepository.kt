/*
 * Binds the local invoicing delivery-cart source to the LocalDeliveryCartDataSource contract and
 * exposes localSource publicly, with no members of its own.
 */
package app.repository

import app.contract.LocalDeliveryCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

class LocalDeliveryCartRepository(
    val localSource: LocalInvoicingDeliveryCartDataSource,
    private val mockDataSource: MockDataSource
) : LocalDeliveryCartDataSource
