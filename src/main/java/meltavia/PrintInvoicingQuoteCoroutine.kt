/*
 * Asks the print use case's repository, cast to InvoicingQuoteRepositoryImpl, to print a quote by
 * id, and returns the raw result as Any.
 */
package meltavia

import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel
import app.repository.InvoicingQuoteRepositoryImpl

class PrintInvoicingQuoteCoroutine(private val viewModel: MeltaViaViewModel,
                                   private val quoteId: String) {
    suspend operator fun invoke(): Any {
        return (viewModel.printInvoicingQuoteUseCase.repository as InvoicingQuoteRepositoryImpl)
            .printQuote(quoteId)
    }
}
