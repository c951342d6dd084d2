/*
 * Fetches the PDF URL for the current credit note on the IO dispatcher. Instead of downloading it,
 * it publishes a GenericDownload made from that URL, the credit note code and a .pdf extension.
 * Loading stops once, after every result.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun notifyPdfCreditNoteDownload(viewModel: DetailCreditNoteViewModel) {
    val result = withContext(Dispatchers.IO) { fetchPdfCreditNoteBytes(viewModel) }
    viewModel.incrementNumberAttempts()
    when (result) {
        is Result.Success -> {
            val download = GenericDownload(
                url = result.response.orEmpty(),
                fileName = viewModel.creditNoteCode,
                extension = ".pdf"
            )
            // The file name and extension are always set, so in practice this test turns on the
            // URL.
            if (download.isAllAttributesNotBlank()) {
                viewModel._pdfCreditNoteDownloadedByNotification.value = download
            } else {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> Unit
    }
    viewModel.stopLoading()
}
