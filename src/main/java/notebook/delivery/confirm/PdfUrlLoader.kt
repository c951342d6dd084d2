/*
 * Requests the same PDF URL as the archive download, but publishes the URL to _urlPdfDelivery
 * instead of saving a file. A blank or null URL shows an error instead.
 */
package notebook.delivery.confirm

import app.repository.JalbeViaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel

suspend fun PdfUrlLoader(model: JalbeViaConfirmViewModel, deliveryId: String) {

    val result = withContext(Dispatchers.IO) {
        (model.downloadNotebookPdfDeliveryUseCase.jalbeViaRepository as JalbeViaRepositoryImpl).downloadPdfDelivery(
            deliveryId
        )
    }
    // Results other than Success or Failure are ignored, and in that case loading is not stopped.
    when (result) {
        is Result.Success -> {
            val url = (result.response as String?).orEmpty()
            if (url.isBlank()) {
                model.showErrorMessageV1(Exception("Pdf no disponible"))
            } else {
                model._urlPdfDelivery.value = url
            }
        }

        is Result.Failure -> model.handleFailureResultV1(result)

        else -> {}
    }
    // This runs on every path, so loading always ends once the request returns.
    model.stopLoading()
}
