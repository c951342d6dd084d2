/*
 * Requests a voucher's XML on the IO dispatcher. When both the signature payload and the serial
 * number are present, it decodes the Base64 payload into a .zip file inside the view model's
 * folder, named after the serial number. The saved name and extension, or null when the write
 * fails, are published for observers. Missing data shows an error, failures go to the shared
 * handler, and loading stops after either path.
 */
package app.status

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

class DownloadXmlZippedCoroutine(
    private val viewModel: DetailVoucherViewModel
) {
    suspend fun download() {
        val result = withContext(Dispatchers.IO) {
            // A null voucher id is sent as an empty string instead of skipping the request.
            val voucherId = viewModel.getVoucherId().orEmpty()
            (viewModel.downloadXMLZippedUseCase.voucherRepository as VoucherRepositoryImpl).downloadXml(voucherId)
        }
        viewModel.incrementNumberAttempts()
        when (result) {
            is Result.Success -> {
                val data = result.response
                val fileData = data?.xmlSignature
                val fileName = data?.serialNumber
                // Null and blank values are both rejected, so a whitespace-only payload or serial
                // number shows the unavailable message.
                if (fileData != null && !fileData.isBlank() &&
                    fileName != null && !fileName.isBlank()
                ) {
                    val folderName = viewModel.getFolderName().orEmpty()
                    val isDownloaded = PathFinder.downloadArchiveFromBase64(
                        fileData,
                        fileName,
                        folderName,
                        ".zip"
                    )
                    if (isDownloaded) {
                        viewModel._xmlZippedDownloadedByBase64.value = Pair(fileName.orEmpty(), ".zip")
                    } else {
                        viewModel._xmlZippedDownloadedByBase64.value = null
                    }
                } else {
                    viewModel.showErrorMessageV1(Exception("XML zipeado no disponible"))
                }
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
            else -> {}
        }
        viewModel.stopLoading()
    }
}
