/*
 * Fetches the delivery PDF URL on the IO dispatcher and downloads it as fileName plus .pdf into
 * the model's folder. It then publishes whether the save succeeded to _pdfDeliveryDownloaded.
 * Loading stops on a blank URL, a failure or a failed save.
 */
package notebook.delivery.confirm

import app.repository.JalbeViaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel

suspend fun PdfArchiveDownloader(model: JalbeViaConfirmViewModel, fileName: String, deliveryId: String) {
    val result = withContext(Dispatchers.IO) { (model.downloadNotebookPdfDeliveryUseCase.jalbeViaRepository as JalbeViaRepositoryImpl).downloadPdfDelivery(deliveryId) }
    when (result) {
        is Result.Success -> {
            // A null response becomes "", so the blank check also covers null.
            val url = (result.response as String?).orEmpty()
            if (url.isBlank()) {
                model.showErrorMessageV1(Exception("Pdf no disponible"))
                model.stopLoading()
                return
            }
            val path = PathFinder.downloadArchiveFromUrl(url, fileName, model.folderName, ".pdf")
            if (!path) model.stopLoading()
            // A false result is published as well, while a successful save leaves loading running.
            model._pdfDeliveryDownloaded.value = path
        }
        is Result.Failure -> {
            model.handleFailureResultV1(result)
            model.stopLoading()
        }
        else -> {}
    }
}
