/*
 * Reloads credit note report data. It first wipes the local report store, then requests the report
 * for reportId, serie, number and documentType on the IO dispatcher. Once the response arrives,
 * the loading and refresh flags are posted whatever the outcome. A successful payload has its list
 * saved locally before the whole result is published, and a failure goes to the view model's
 * failure handler.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import app.repository.CreditNoteReportRepositoryImpl
import kotlinx.coroutines.withContext

class LoadCreditNoteReportCoroutine(
    private val viewModel: CreditNoteReportsViewModel,
    private val reportId: Int?,
    private val serie: String,
    private val number: String,
    private val documentType: Int
) {

    suspend operator fun invoke() {

        // Deleting before fetching means a failed request leaves the local store empty rather than
        // holding old rows.
        withContext(Dispatchers.IO) {
            (viewModel.deleteCreditNoteReportsUseCase.creditNoteReportRepository as CreditNoteReportRepositoryImpl).localSource.deleteCreditNoteReports()
        }

        val response = withContext(Dispatchers.IO) {
            (viewModel.getDataCreditNoteReportUseCase.creditNoteReportRepository as CreditNoteReportRepositoryImpl).getCreditNoteReport(
                reportId, serie, number, documentType
            )
        }

        // These flags are posted before the branch, so the loading indicators stop on success and
        // on failure alike.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableStateRefresh.postValue(true)

        when (response) {

            is Result.Success -> {
                val result = response.response as DataCreditNoteReport?
                if (result is DataCreditNoteReport) {

                    withContext(Dispatchers.IO) {
                        // A null list skips the local save, but the result is still published
                        // below.
                        result.listCreditNoteReport?.let { list ->
                            viewModel.addListCreditNoteReportUseCase.addListCreditNoteReport(
                                list)
                        }
                    }

                    viewModel._dataCreditNoteReport.value = result

                } else {
                    viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV4(response)
                return
            }
        }
    }
}
