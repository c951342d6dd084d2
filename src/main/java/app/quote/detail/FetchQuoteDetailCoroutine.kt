/*
 * Fetches detail for getQuoteId(); the use case's repository must be InvoicingQuoteRepositoryImpl
 * or the cast throws.
 */
package app.quote.detail

import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import app.repository.InvoicingQuoteRepositoryImpl

suspend fun DetailInvoicingQuoteViewModel.fetchQuoteDetailCoroutine() =
    (getInvoicingQuoteDetailByIdUseCase.repository as InvoicingQuoteRepositoryImpl)
        .getQuoteDetail(getQuoteId())
