/*
 * Requests a printable form of the quote on the IO dispatcher and publishes it to the view model.
 * It shows an error when the response is null or the Result fails.
 */
package meltavia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel

class PrintQuoteResultCoroutine(private val viewModel: MeltaViaViewModel,
                                private val quoteId: String) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(context = Dispatchers.IO) {
            PrintInvoicingQuoteCoroutine(viewModel, quoteId)()
        } as Result<*>
        when (result) {
            is Result.Success -> {
                // A null response inside a Success is reported with the generic error message, the
                // same way as an empty result.
                val quotePdf: GenericPrint? = result.response as GenericPrint?
                if (quotePdf != null)
                    viewModel._printQuote.value = quotePdf
                else viewModel.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
            }

            is Result.Failure ->
                viewModel.handleFailureResultV1(result)
        }

        // Loading ends after every branch of the when, including a successful publish.
        viewModel.stopLoading()
    }
}
