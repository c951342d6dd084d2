/*
 * Fetches the Excel download off the main thread, then either publishes it to the view model or
 * reports an error.
 */
package app.res2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

suspend fun excelDownloadResultCoroutine(model: InvoicingSireViewModel, dateFrom: String?, dateTo: String?) {
    // The repository call runs on Dispatchers.IO, and the when branches resume on the caller's
    // dispatcher.
    when (val result = withContext(Dispatchers.IO) {
        excelDownloadUseCaseCoroutine(model, dateFrom, dateTo)
    }) {
        is Result.Success -> {
            // This cast throws if a successful response holds a type other than GenericDownload.
            val resultGenericDownload = result.response as GenericDownload?

            if (resultGenericDownload != null && resultGenericDownload.isAllAttributesNotBlank()) {
                model._downloadExcel.value = resultGenericDownload
            } else if (resultGenericDownload == null) {
                model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            } else {
                model.showErrorMessageV1(Exception("Pdf no disponible"))
            }
        }
        is Result.Failure -> model.handleFailureResultV1(result)
    }
    // Reached after both success and failure, so loading ends whatever the outcome.
    model.stopLoading()
}
