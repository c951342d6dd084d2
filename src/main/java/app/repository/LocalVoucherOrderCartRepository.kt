/*
 * Exposes the local voucher-order cart source through InvoicingVoucherOrderCartRepository and
 * Navigator, keeping localSource public and declaring no body members of its own.
 */
package app.repository

import app.contract.Navigator
import contract.InvoicingVoucherOrderCartRepository
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

class LocalVoucherOrderCartRepository(
    val localSource: LocalInvoicingVoucherOrderCartDataSource,
    private val mockDataSource: MockDataSource
) : InvoicingVoucherOrderCartRepository, Navigator
