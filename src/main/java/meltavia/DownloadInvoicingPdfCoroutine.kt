/*
 * Fetches the quote's PDF URL on the IO dispatcher, downloads that file into the view model's
 * folder and publishes whether the download worked. A blank URL or a failed Result shows an error
 * and ends loading. A failed download ends loading and still publishes false. A successful
 * download leaves loading running.
 */
package meltavia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel

class DownloadInvoicingPdfCoroutine(private val viewModel: MeltaViaViewModel,
                                    private val fileName: String,
                                    private val quoteId: String) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(context = Dispatchers.IO) {
            PdfQuoteFetchCoroutine(viewModel, quoteId)()
        } as Result<*>
        when (result) {
            is Result.Success -> {
                // The cast is nullable, so a null response reaches the blank check below instead
                // of throwing.
                val urlPdf: String? = result.response as String?
                val resolvedUrl: String = urlPdf.ifNullOrBlank(EmptyStringProvider.emptyNameDefault)

                // The fallback provider yields an empty string, so this check is what catches a
                // null or blank URL.
                if (resolvedUrl.isBlank())
                    viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                else {
                    val pdfQuoteDownloaded: Boolean = PathFinder
                        .downloadArchiveFromUrl(
                            resolvedUrl,
                            fileName,
                            viewModel.getFolderName(),
                            ".pdf"
                        )
                    if (!pdfQuoteDownloaded) viewModel.stopLoading()
                    viewModel._pdfQuoteDownloaded.value = pdfQuoteDownloaded
                    return
                }
                viewModel.stopLoading()
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
                viewModel.stopLoading()
            }
        }
    }
}
