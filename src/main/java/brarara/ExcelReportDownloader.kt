/*
 * Requests an Excel report. After a DelayTask runs, a DownloadExcelTask result is cast to a Result
 * of GenericDownload. A complete download is published for notification; otherwise an error is
 * shown. The download-loading flag is cleared once the result has been handled.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun excelReportDownloader(
    viewModel: InvoicingDocumentReportsViewModel,
    includeCancelled: Boolean?,
    includeDisabled: Boolean?,
    documentType: String?,
    period: String?,
) {
    withContext(Dispatchers.IO) { DelayTask().run() }
    // A null documentType or period is passed to the task as an empty string.
    when (val result = withContext(Dispatchers.IO) {
        // DownloadExcelTask's order: the ticket and invoice flags, then the range's start and end.
        DownloadExcelTask(includeCancelled, includeDisabled, viewModel, documentType.orEmpty(), period.orEmpty()).run() as Result<GenericDownload?>
    }) {
        is Result.Success -> {
            // A null response falls back to createGenericDownload, and that fallback faces the
            // same completeness check as a real response.
            val genericDownload: GenericDownload =
                result.response ?: GenericDownload.createGenericDownload()
            if (genericDownload.isAllAttributesNotBlank()) {
                viewModel._excelReportDownloadedByNotification.value = genericDownload
            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> {}
    }
    // This sits outside the when, so it runs after each result branch, including failures and
    // unmatched kinds.
    viewModel._isDownloadLoading.value = false
}
