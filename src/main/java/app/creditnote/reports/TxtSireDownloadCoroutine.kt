/*
 * Downloads a TXT report between reportFrom and reportTo through the invoicing document report
 * repository. A complete download is published to the view model, while incomplete or failed
 * results go to its error handlers. The download loading flag is reset afterwards.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import app.repository.InvoicingDocumentReportRepositoryImpl
import kotlinx.coroutines.withContext

class TxtSireDownloadCoroutine(
    private val viewModel: CreditNoteReportsViewModel,
    private val reportFrom: String,
    private val reportTo: String
) {

    suspend operator fun invoke() {

        // Unlike the Excel download, there is no delay before this request.
        val response = withContext(Dispatchers.IO) {
            (viewModel.downloadTxtInvoicingDocumentReportUseCase.repository as InvoicingDocumentReportRepositoryImpl)
                .downloadTxtReport(reportFrom, reportTo)
        }

        when (response) {
            is Result.Success -> {
                // A null payload is replaced by createGenericDownload() and must still pass the
                // blank-attribute check.
                val result = response.response ?: GenericDownload.createGenericDownload()
                if (result.isAllAttributesNotBlank()) {
                    viewModel._txtSireDownloadedByNotification.value = result
                } else {
                    viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(response)
            }
        }

        // This line is reached on every path, so the loading flag clears after success, blank data
        // or failure.
        viewModel._isDownloadLoading.value = false


    }
}
