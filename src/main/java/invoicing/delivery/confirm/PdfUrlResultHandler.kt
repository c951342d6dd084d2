/*
 * Asks the repository for the delivery's PDF URL on the IO dispatcher. A non-blank URL goes to
 * _urlPdfDelivery, a blank or null one shows an error, and a Failure goes to the shared failure
 * handler. stopLoading runs after whichever branch is taken.
 */
package invoicing.delivery.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmViewModel

/**
 * Fetches the delivery PDF URL and posts it to LiveData.
 */
suspend fun InvoicingDeliveryConfirmViewModel.pdfUrlResultHandler(deliveryId: String) {
    val result = withContext(Dispatchers.IO) {
        downloadInvoicingPdfDeliveryUseCase.repository.downloadDeliveryPdf(deliveryId)
    }
    if (result is Result.Success<*>) {
        val success = result as Result.Success<String>
        var url = success.response
        // A null URL becomes empty so it falls into the blank check, which also rejects whitespace
        // such as " ".
        if (url == null) {
            url = ""
        }
        if (url.isBlank()) {
            showErrorMessageV1(Exception("Pdf no disponible"))
        } else {
            _urlPdfDelivery.setValue(url)
        }
    } else if (result is Result.Failure) {
        handleFailureResultV1(result as Result.Failure)
    }
    stopLoading()
}
