package invoicing.quote

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesViewModel

/**
 * load order cart by ID
 *
 * @return the [InvoicingQuoteOrderCart], or null if it does not exist.
 */
suspend fun InvoicingListProductToQuotesViewModel.loadSelmeTo(): InvoicingQuoteOrderCart? {
    // The lookup uses selmeToId together with userId. Null means no cart exists for that
    // pair.
    return getInvoicingQuoteOrderCartByIdUseCase.getById(getSelmeToId(), getUserId())
}
