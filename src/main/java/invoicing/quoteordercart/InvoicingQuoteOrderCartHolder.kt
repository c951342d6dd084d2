package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

/**
 * Keeps the repository it is given as a read-only property.
 * Deletes one user's quote cart; gives the number of carts deleted.
 */
class InvoicingQuoteOrderCartHolder
internal constructor(val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    val repository: InvoicingQuoteOrderCartRepository get() = invoicingQuoteOrderCartRepository

    suspend operator fun invoke(selmeToId: String, isSingleOperation: Boolean, userId: String): Int =
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .deleteInvoicingQuoteOrderCartById(selmeToId, userId)
}
