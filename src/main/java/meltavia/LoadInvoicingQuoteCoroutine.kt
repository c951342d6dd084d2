/*
 * Fetches a quote's detail on the IO dispatcher and publishes the quote to the view model. A null
 * quote or a failed Result shows an error and ends loading, while a published quote leaves loading
 * running.
 */
package meltavia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel

class LoadInvoicingQuoteCoroutine(private val viewModel: MeltaViaViewModel,
                                  private val quoteId: String) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(context = Dispatchers.IO) {
            FetchQuoteDetailCoroutine(viewModel, quoteId)()
        } as Result<*>
        when (result) {
            is Result.Success -> {
                // The assignment below happens after withContext returns, so it runs on the
                // caller's dispatcher and not on IO.
                val quote: InvoicingQuote? = result.response as InvoicingQuote?
                if (quote != null) viewModel._invoicingQuote.value = quote
                else {
                    viewModel.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
                    viewModel.stopLoading()
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
        }
    }
}
