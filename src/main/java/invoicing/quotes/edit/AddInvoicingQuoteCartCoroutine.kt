/*
 * Persists the given quote order cart by handing it to the view model's add-transaction use case.
 */
package invoicing.quotes.edit

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

suspend fun EditInvoicingQuoteViewModel.addInvoicingQuoteCartCoroutine(cart: InvoicingQuoteOrderCart) {
    addInvoicingQuoteOrderCartTransactionV1UseCase.addTransaction(cart)
}
