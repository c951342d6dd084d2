package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

/**
 * Keeps the repository it is given and exposes no members of its own.
 */
class InvoicingQuoteOrderCartSource
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    val repository: InvoicingQuoteOrderCartRepository get() = invoicingQuoteOrderCartRepository

    // Reads the stored cart of the given type for the company, store and user, or null.
    suspend operator fun invoke(cartType: String, companyId: String, storeId: String, userId: String) =
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .getInvoicingQuoteOrderCartByCartTypeAndIds(userId, companyId, storeId, cartType)
}
