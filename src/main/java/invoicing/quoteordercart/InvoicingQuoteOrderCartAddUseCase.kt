/*
 * Adds a quote cart to storage through the local source's V1 add transaction. It reaches that
 * source by casting the repository to InvoicingQuoteOrderCartRepositoryImpl, so any other
 * implementation makes each call throw.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

class InvoicingQuoteOrderCartAddUseCase
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    suspend fun addTransaction(cart: InvoicingQuoteOrderCart) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.addInvoicingQuoteOrderCartTransactionV1(cart)
    }

    // Calling the object directly does the same as addTransaction.
    suspend operator fun invoke(cart: InvoicingQuoteOrderCart) = addTransaction(cart)
}
