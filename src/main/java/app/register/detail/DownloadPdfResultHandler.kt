/*
 * Downloads the register PDF on the IO dispatcher, counts the attempt, and turns the result into a
 * GenericDownload or an error. A successful download is published to
 * _pdfRegisterDownloadedByNotification only when every attribute is non-blank; otherwise "Pdf no
 * disponible" is shown. A failure goes to handleFailureResultV1, and stopLoading runs last.
 */
package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

/**   Bloque de control de cada una de las devoluciones posibles para descargar el PDF */
suspend inline fun DetailRegisterViewModel.downloadPdfResultHandler() {
    val result = withContext(Dispatchers.IO) {
        this@downloadPdfResultHandler.downloadPdfRegisterUseCase.registerRepository
            .downloadPdfRegister(this@downloadPdfResultHandler.getRegisterId() ?: "")
    }
    // The attempt is counted before the result is checked, so failed downloads count too.
    this@downloadPdfResultHandler.incrementNumberAttempts()
    if (result is Result.Success) {
        val mockText = result.response as String?
        val safeText = mockText.orEmpty()
        val generic = GenericDownload(safeText, this@downloadPdfResultHandler.getRegisterCode(), ".pdf")
        if (generic.isAllAttributesNotBlank()) {
            this@downloadPdfResultHandler._pdfRegisterDownloadedByNotification.value = generic
        } else {
            this@downloadPdfResultHandler.showErrorMessageV1(java.lang.Exception("Pdf no disponible"))
        }
    } else if (result is Result.Failure) {
        this@downloadPdfResultHandler.handleFailureResultV1(result)
    }
    this@downloadPdfResultHandler.stopLoading()
}
