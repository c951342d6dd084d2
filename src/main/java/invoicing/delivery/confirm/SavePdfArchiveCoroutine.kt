/*
 * Fetches the delivery's PDF URL on the IO dispatcher and downloads it through PathFinder as
 * fileName plus ".pdf" into getFolderName(). The download result is posted to
 * _pdfDeliveryDownloaded. A blank URL or a Failure shows an error, stops loading and posts
 * nothing.
 */
package invoicing.delivery.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel

/**
 * Downloads the delivery PDF archive and posts the downloaded flag.
 */
suspend fun InvoicingDeliveryConfirmViewModel.savePdfArchiveCoroutine(fileName: String, deliveryId: String) {
    val result = withContext(Dispatchers.IO) {
        downloadInvoicingPdfDeliveryUseCase.repository.downloadDeliveryPdf(deliveryId)
    }
    if (result is Result.Success<*>) {
        val success = result as Result.Success<String>
        var url = success.response
        if (url == null) {
            url = ""
        }
        // A null URL was turned into empty, so it also ends here.
        if (url.isBlank()) {
            showErrorMessageV1(Exception("Pdf no disponible"))
            stopLoading()
            // Returning here skips the download and leaves _pdfDeliveryDownloaded untouched.
            return
        }
        val downloaded =
            PathFinder.downloadArchiveFromUrl(url, fileName, getFolderName(), ".pdf")
        // Loading is stopped here only when the download fails; after a successful download it
        // stays on.
        if (!downloaded) {
            stopLoading()
        }
        // False is posted as well, so observers also learn that the download failed.
        _pdfDeliveryDownloaded.setValue(downloaded)
    } else if (result is Result.Failure) {
        handleFailureResultV1(result as Result.Failure)
        stopLoading()
    }
}
