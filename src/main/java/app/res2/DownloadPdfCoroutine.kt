/*
 * Runs a text-download use case on the IO dispatcher for one document series and number, then
 * reports the result through the view model. A response with every attribute filled is published
 * to _downloadTxt. A response with a blank attribute shows "Pdf no disponible", a null response
 * shows a generic error, and a Failure goes to the view model's failure handler.
 */
package app.res2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

class DownloadPdfCoroutine(
    private val viewModel: InvoicingSireViewModel,
    private val documentSeries: String?,
    private val documentNumber: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            txtDownloadUseCaseCoroutine(viewModel, documentSeries, documentNumber)
        }
        when (result) {
            is Result.Success -> {
                result.response?.run {
                    if (isAllAttributesNotBlank()) {
                        viewModel._downloadTxt.value = this
                    } else
                        viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(result)
            }
            else -> {}
        }
        // Reached after every result kind, including the ignored else case, so loading stops
        // whatever the outcome.
        viewModel.stopLoading()
    }
}
