package invoicing.quote

import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

/**
 * update cart after create or update product
 *
 */
suspend fun InvoicingListProductToQuotesViewModel.updateCartAfterProduct(orderCart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) {
    (updateInvoicingQuoteOrderCartAfterCreateOrderProductTransactionV1UseCase.repository as InvoicingQuoteOrderCartRepositoryImpl).localSource.updateOrderAfterCreateOrderProductTransactionV1(orderCart, orderProductCart)
}
