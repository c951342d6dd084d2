package invoicing.quoteordercart

import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import app.contract.InvoicingQuoteOrderCartRepository

/**
 * Keeps the repository it is given; saves a cart through it.
 */
class InvoicingQuoteOrderCartRetainer
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    /** Saves the cart through the local source's V1 transaction. */
    suspend operator fun invoke(cart: InvoicingQuoteOrderCart) =
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .updateInvoicingQuoteOrderCartTransactionV1(cart)
}
