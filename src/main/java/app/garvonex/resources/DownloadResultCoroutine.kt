/*
 * Downloads the purchases spreadsheet on the IO dispatcher and turns the result into view-model
 * state back on the caller's context. Only a successful response that is non-null and has no blank
 * attributes is published as the downloaded file; every other outcome shows an error instead.
 */
package app.garvonex.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun downloadResultCoroutine(model: PurchasesViewModel,
        downloadArgs: Pair<String?, String?>?) {
    val result =
    withContext(Dispatchers.IO) { downloadExcelPurchaseCoroutine(model, downloadArgs) }
    when(result) {
        is pe.quadeto.gestiona.common.platform.Result.Success -> {
            val downloaded = result.response
            if(downloaded!=null) {
                // A response with any blank attribute is treated as having no file available.
                if(downloaded.isAllAttributesNotBlank()) {
                    model._excelPurchaseDownloadedByNotification.value = downloaded
                }
                else model.showErrorMessageV1(exception = Exception("Pdf no disponible"))
            }
            else model.showErrorMessageV1(exception = Exception("¡Ocurrió un error!"))
        }
        is pe.quadeto.gestiona.common.platform.Result.Failure -> model.handleFailureResultV1(result)
    }
    // Reached after each branch of the result, so the first-loading flag is cleared on success and
    // on failure alike.
    model._isFirstLoading.value = false
}
