/*
 * Prints the view model's quote through the concrete repository behind its print use case and
 * returns the repository's untyped result; any other repository type fails the cast.
 */
package app.quote.detail

import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import app.repository.InvoicingQuoteRepositoryImpl

suspend fun printQuoteSuspend(viewModel: DetailInvoicingQuoteViewModel): Any? {
        val repoInvoicingQuoteImpl = viewModel.printInvoicingQuoteUseCase.repository as InvoicingQuoteRepositoryImpl
        return repoInvoicingQuoteImpl.printQuote(viewModel.quoteId)
}
