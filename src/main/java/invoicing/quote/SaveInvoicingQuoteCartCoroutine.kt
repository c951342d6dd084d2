package invoicing.quote

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

/**
 * Save invoicing quote cart
 *
 * @param orderCart invoicing quote order cart
 */
suspend fun InvoicingListProductToQuotesViewModel.saveInvoicingQuoteCart(orderCart: InvoicingQuoteOrderCart) {
    // Stores the whole cart through the transactional use case and returns nothing.
    addInvoicingQuoteOrderCartTransactionV1UseCase.addTransaction(orderCart)
}
