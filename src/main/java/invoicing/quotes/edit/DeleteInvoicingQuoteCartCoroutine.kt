/*
 * Deletes the quote cart keyed by selmeToId and user id, reaching the local source by casting the
 * use case's repository to its concrete class.
 */
package invoicing.quotes.edit

import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteViewModel

suspend fun EditInvoicingQuoteViewModel.deleteInvoicingQuoteCartCoroutine() =
    (deleteInvoicingQuoteOrderCartByIdUseCase.repository as InvoicingQuoteOrderCartRepositoryImpl).localSource.deleteInvoicingQuoteOrderCartById(getSelmeToId(), getUserId())
