package invoicing.quoteordercart

import app.contract.InvoicingQuoteOrderCartRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.OrderProductCart

/**
 * Binds the products of one user's quote cart as live data (an empty list while the cart is
 * missing).
 */
class InvoicingQuoteOrderCartBinder
internal constructor(private val invoicingQuoteOrderCartRepository: InvoicingQuoteOrderCartRepository)
{
    operator fun invoke(orderCartId: String, userId: String?): LiveData<List<OrderProductCart>> =
        (invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl).localSource
            .getDBRTInvoicingQuoteOrderCartById(orderCartId, userId)
            .map { it?.listOrderProductCart.orEmpty() }
}
