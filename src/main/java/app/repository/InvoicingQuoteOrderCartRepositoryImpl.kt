/*
 * Binds InvoicingQuoteOrderCartRepository to a local cart source; having no body, it relies on the
 * interface's default member implementations.
 */
package app.repository

import app.contract.InvoicingQuoteOrderCartRepository
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

class InvoicingQuoteOrderCartRepositoryImpl(
    val localSource: LocalInvoicingQuoteOrderCartDataSource,
    private val mockDataSource: MockDataSource
) : InvoicingQuoteOrderCartRepository
