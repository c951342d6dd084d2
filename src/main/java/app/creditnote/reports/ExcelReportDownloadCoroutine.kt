/*
 * Downloads the credit note Excel report between reportFrom and reportTo and hands a complete
 * download descriptor to the view model, or sends problems to its error handlers. The download
 * loading flag is reset to false at the end on every branch.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import app.repository.CreditNoteReportRepositoryImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ExcelReportDownloadCoroutine(
    private val viewModel: CreditNoteReportsViewModel,
    private val reportFrom: String,
    private val reportTo: String
) {

    suspend operator fun invoke() {

        // The 500 ms pause comes before the request, and delay suspends the coroutine rather than
        // blocking an IO thread.
        withContext(Dispatchers.IO) { delay(500) }

        val response = withContext(Dispatchers.IO) {

            return@withContext (viewModel.downloadExcelCreditNoteReportUseCase.creditNoteReportRepository as CreditNoteReportRepositoryImpl).downloadExcelCreditNoteReport(
                reportFrom,
                reportTo
            )
        }

        when (response) {
            is Result.Success -> {
                // A null payload is replaced by createGenericDownload() and still has to pass the
                // blank-attribute check below before it is published.
                val result = response.response ?: GenericDownload.createGenericDownload()
                if (result.isAllAttributesNotBlank()) {
                    viewModel._excelReportDownloadedByNotification.value = result
                } else {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))

                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV1(response)
            }
        }

        viewModel._isDownloadLoading.value = false

    }
}
