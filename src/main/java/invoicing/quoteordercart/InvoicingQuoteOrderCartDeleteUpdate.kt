/*
 * Removes a product line from a quote cart and saves the cart through the local source's V1
 * transaction. A caller either passes a cart it has already changed, or passes ids and lets invoke
 * load, edit and save the cart. Both paths cast the repository to
 * InvoicingQuoteOrderCartRepositoryImpl, which throws for any other implementation.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil

class InvoicingQuoteOrderCartDeleteUpdate
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    suspend fun updateAfterDeleteProduct(cart: InvoicingQuoteOrderCart, idProduct: String) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateOrderAfterDeleteOrderProductTransactionV1(
            invoicingQuoteOrderCart = cart, orderProductCartId = idProduct)
    }

    suspend operator fun invoke(cart: InvoicingQuoteOrderCart, idProduct: String) = updateAfterDeleteProduct(cart, idProduct)

    /**
     * Removes one line from the user's stored cart and saves the cart; a missing cart or line
     * changes nothing.
     */
    suspend operator fun invoke(selmeToId: String, currentOrderProductCartId: String, isSingleOperation: Boolean, userId: String) {
        val cart = (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .getInvoicingQuoteOrderCartById(selmeToId, userId) ?: return
        val lines = cart.listOrderProductCart ?: return
        // removeAll drops every line with that id and returns false when none matched, so nothing
        // is saved. For example, lines A and B with id B leave [A] and save, while id C returns
        // early.
        if (!lines.removeAll { it.id == currentOrderProductCartId }) return
        // The timestamp and the cart's own update step run on the shortened list before the save.
        cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        cart.updateInvoicingQuoteCart()
        updateAfterDeleteProduct(cart, currentOrderProductCartId)
    }
}
