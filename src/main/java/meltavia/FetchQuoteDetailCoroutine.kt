/*
 * Loads a quote's detail by id through the detail use case's repository. The repository must be an
 * InvoicingQuoteRepositoryImpl, or the cast throws ClassCastException.
 */
package meltavia

import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel
import app.repository.InvoicingQuoteRepositoryImpl

class FetchQuoteDetailCoroutine(private val viewModel: MeltaViaViewModel,
                                private val quoteId: String) {
    suspend operator fun invoke(): Any {
        return (viewModel.getInvoicingQuoteDetailByIdUseCase.repository as InvoicingQuoteRepositoryImpl)
            .getQuoteDetail(quoteId)
    }
}
