/*
 * Forwards a quote order cart to the view model's V1 add-transaction use case on the caller's own
 * coroutine context, without switching dispatcher.
 */
package app.quote.detail

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

suspend fun DetailInvoicingQuoteViewModel.addCartTransaction(cart: InvoicingQuoteOrderCart) {
    addInvoicingQuoteOrderCartTransactionV1UseCase.addTransaction(cart)
}
