/*
 * Changes one product line of a quote cart and saves the cart with that line through the local
 * source's V1 transaction. Either the caller passes the changed cart and line, or invoke loads the
 * cart by ids, sets one line's quantity and saves it. The repository must be
 * InvoicingQuoteOrderCartRepositoryImpl, or the cast throws.
 */
package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil

class InvoicingQuoteOrderCartProductUpdate
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    suspend fun updateAfterUpdateProduct(cart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateOrderAfterUpdateOrderProductTransactionV1(invoicingQuoteOrderCart = cart, orderProductCart = orderProductCart)
    }

    suspend operator fun invoke(cart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) = updateAfterUpdateProduct(cart, orderProductCart)

    /**
     * Sets the quantity of one line of the user's stored cart and saves the cart; a missing cart
     * or line changes nothing.
     */
    suspend operator fun invoke(selmeToId: String, orderProductCartId: String, quantity: Double, isSingleOperation: Boolean, userId: String) {
        val cart = (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .getInvoicingQuoteOrderCartById(selmeToId, userId) ?: return
        // Only the first line with that id is changed; a null list or no match returns without
        // saving.
        val line = cart.listOrderProductCart?.firstOrNull { it.id == orderProductCartId } ?: return
        // The line keeps its own inventory product; only the quantity given here is new.
        line.updateOrderProductFromCartV2(line.inventoryProduct, quantity)
        cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        cart.updateInvoicingQuoteCart()
        // The timestamp and the cart's update step run first, so the saved cart carries the new
        // quantity.
        updateAfterUpdateProduct(cart, line)
    }
}
