/*
 * Saves a quote cart through the local source's V2 update transaction; the repository must be
 * InvoicingQuoteOrderCartRepositoryImpl, or the cast throws.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

class InvoicingQuoteOrderCartUpdate
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    suspend fun updateTransaction(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateInvoicingQuoteOrderCartTransactionV2(invoicingQuoteOrderCart)
    }
}
