package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart

class InvoicingQuoteOrderCartProductUpdate
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // Writes the updated product and its cart together in the local source. A repository other
    // than InvoicingQuoteOrderCartRepositoryImpl throws ClassCastException.
    suspend fun updateAfterUpdateProduct(cart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateOrderAfterUpdateOrderProductTransactionV1(invoicingQuoteOrderCart = cart, orderProductCart = orderProductCart)
    }
}
