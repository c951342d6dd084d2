package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart

class InvoicingQuoteOrderCartDeleteUpdate
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    // Updates the cart after one product is deleted, through the local source. The repository must
    // be InvoicingQuoteOrderCartRepositoryImpl.
    suspend fun updateAfterDeleteProduct(cart: InvoicingQuoteOrderCart, idProduct: String) {
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateOrderAfterDeleteOrderProductTransactionV1(
            invoicingQuoteOrderCart = cart, orderProductCartId = idProduct)
    }
}
