/*
 * Downloads a TXT report on the IO dispatcher and publishes a complete GenericDownload for
 * notification. An incomplete download shows an error, and a failure goes to
 * handleFailureResultV1. The download-loading flag is cleared last.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun txtSireDownloader(
    viewModel: InvoicingDocumentReportsViewModel,
    companyId: String,
    reportId: String,
) {
    when (val result = withContext(Dispatchers.IO) {
        txtReportDownloader(
            viewModel = viewModel,
            companyId = companyId,
            reportId = reportId
        )
    }) {
        is Result.Success -> {
            val genericDownload: GenericDownload =
                result.response ?: GenericDownload.createGenericDownload()
            // Publishing requires isAllAttributesNotBlank, so a fallback from
            // createGenericDownload must pass this check as well.
            if (genericDownload.isAllAttributesNotBlank()) {
                viewModel._txtSireDownloadedByNotification.value = genericDownload
            } else {
                viewModel.showErrorMessageV1(Exception("Pdf no disponible"))
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> {}
    }
    // This is assigned directly on the caller's context after each result branch, whatever the
    // outcome.
    viewModel._isDownloadLoading.value = false
}
