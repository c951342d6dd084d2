package invoicing.quotes.edit

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

/**
 * The lookup uses both selmeToId and userId. Returns null if nothing matches.
 */
suspend fun EditInvoicingQuoteViewModel.loadInvoicingQuoteCartCoroutine(): InvoicingQuoteOrderCart? {
    return getInvoicingQuoteOrderCartByIdUseCase.getById(getSelmeToId(), getUserId())
}
