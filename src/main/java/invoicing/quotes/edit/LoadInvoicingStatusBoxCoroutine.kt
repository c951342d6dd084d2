/*
 * Loads the invoicing status box through the view model's use case, suspending until it finishes.
 */
package invoicing.quotes.edit

import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

suspend fun EditInvoicingQuoteViewModel.loadInvoicingStatusBoxCoroutine() =
    getInvoicingStatusBoxUseCase.loadInvoicingBox()
