/*
 * Saves a quote cart together with its newly created line through the local source's create
 * transaction; the repository must be InvoicingQuoteOrderCartRepositoryImpl, or the cast throws.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart

/**
 * Saves a cart together with the product line just created in it.
 */
class InvoicingQuoteOrderCartStore
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // Gives code in the module the same repository instance the constructor received.
    internal val repository get() = invoicingQuoteOrderCartRepository
    suspend operator fun invoke(cart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .updateOrderAfterCreateOrderProductTransactionV1(cart, orderProductCart)
    }
}
