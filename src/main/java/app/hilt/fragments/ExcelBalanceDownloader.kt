/*
 * Waits one second, then fetches an Excel balance download for an optional date range. The result
 * is published to _excelBalanceDownloadedByNotification only when it passes
 * isAllAttributesNotBlank; otherwise an error is shown.
 */
package app.hilt.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel

suspend fun SolnoZoViewModel.downloadExcelBalance(
    consolidatedDateRange: Pair<String?, String?>?) {

    withContext(Dispatchers.IO) { delay(1000L) }
    val result = withContext(Dispatchers.IO) {
        downloadExcelBalanceUseCase.solnoZoRepository.getGenericDownload(
            consolidatedDateRange?.first,
            consolidatedDateRange?.second)
    }
    when (result) {
        is Result.Success -> {
            // This flag tells a success that carries a null response apart from one with data, so
            // a null response gets the generic error.
            var found = false
            (result.response as GenericDownload?)?.let {
                if (it.isAllAttributesNotBlank()) {
                    _excelBalanceDownloadedByNotification.value = it
                } else {
                    showErrorMessageV1(Exception("Pdf no disponible"))
                }
                found = true
            }
            if (!found) {
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            handleFailureResultV1(result)
        }
        else -> {
        }
    }
    // This runs after every Result branch, including the empty else, so the download spinner stops
    // unless an exception escapes.
    _isDownloadLoading.value = false
}
