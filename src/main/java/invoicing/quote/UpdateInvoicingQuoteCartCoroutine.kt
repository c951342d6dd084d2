/*
 * Suspending view model extension that passes a quote order cart and one product cart entry to the
 * use case that updates the order cart after a product update.
 */
package invoicing.quote

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

suspend fun InvoicingListProductToQuotesViewModel.updateInvoicingQuoteCart(invoicingQuoteOrderCart: InvoicingQuoteOrderCart, orderProductCart: OrderProductCart) {
    updateInvoicingQuoteOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateAfterUpdateProduct(invoicingQuoteOrderCart, orderProductCart)
}
