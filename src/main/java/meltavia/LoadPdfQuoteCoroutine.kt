/*
 * Fetches the quote's PDF URL on the IO dispatcher and publishes it for display, showing an error
 * when the URL is blank or the Result fails. Unlike the quote and ticket loaders, it ends loading
 * after either outcome.
 */
package meltavia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel

class LoadPdfQuoteCoroutine(private val viewModel: MeltaViaViewModel,
                            private val quoteId: String) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(context = Dispatchers.IO) {
            PdfQuoteDownloadCoroutine(viewModel, quoteId)()
        } as Result<*>
        when (result) {
            is Result.Success -> {
                val urlPdfQuote: String? = result.response as String?
                val urlPdf: String = urlPdfQuote.ifNullOrBlank(EmptyStringProvider.emptyUrlDefault)
                if (urlPdf.isBlank()) {
                    viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                } else {
                    viewModel._urlPdfQuote.value = urlPdf
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
            }
        }
        viewModel.stopLoading()
    }
}
