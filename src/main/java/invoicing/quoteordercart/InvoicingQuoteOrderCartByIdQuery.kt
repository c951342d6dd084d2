/*
 * Reads one stored quote cart through the local source; the repository must be
 * InvoicingQuoteOrderCartRepositoryImpl, or the cast throws.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

class InvoicingQuoteOrderCartByIdQuery
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // invoke passes orderCartId and userId by position, so they arrive here as companyId and id
    // and reach the local source in that order.
    suspend fun getById(companyId: String, id: String) =
        invoicingQuoteOrderCartRepository.let {
            (it as InvoicingQuoteOrderCartRepositoryImpl).localSource.getInvoicingQuoteOrderCartById(companyId, id)
        }

    /** The user's cart, or null while none is stored. */
    suspend operator fun invoke(orderCartId: String, userId: String): InvoicingQuoteOrderCart? = getById(orderCartId, userId)
}
