/*
 * Reloads the quote detail into the view model: it clears old data, runs the fetch on the IO
 * dispatcher, then on the caller's context publishes a non-null quote and derives its summaries,
 * or reports an error for a null response or a failure. The keepLoading flag lets a caller chain
 * more work before the loading indicator is stopped.
 */
package app.quote.detail

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import kotlinx.coroutines.withContext

suspend fun fetchQuoteResultSuspend(viewModel: DetailInvoicingQuoteViewModel, keepLoading: Boolean) {
    viewModel.clearData()
    val resultReturned = withContext(Dispatchers.IO) { viewModel.fetchQuoteDetailCoroutine() }
    when(resultReturned){
        is Result.Success<*> -> {
            val invoicingQuotetReturned = resultReturned.response as InvoicingQuote?
            if(invoicingQuotetReturned != null){
                viewModel._invoicingQuote.value =  invoicingQuotetReturned
                viewModel.getSummaries(invoicingQuotetReturned)
            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(resultReturned)
        }
    }
    if(!keepLoading){
        viewModel.stopLoading()
    }
}
