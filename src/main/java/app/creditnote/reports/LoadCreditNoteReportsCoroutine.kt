/*
 * Fetches one page of credit-note reports on the IO dispatcher and handles the result. On success
 * it saves the list through the add-list use case and publishes the page data to the view model's
 * pagination value. A null body shows a generic error, and a failure goes to the view model's
 * failure handler. The loading and refresh flags are reset at the end whatever the outcome.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun loadCreditNoteReports(
    model: CreditNoteReportsViewModel,
    page: Int?,
    startDate: String,
    endDate: String,
    limit: Int,
) {
    val result = withContext(Dispatchers.IO) {
        model.getDataCreditNoteReportUseCase.repository.getCreditNoteReport(
            page,
            startDate,
            endDate,
            limit
        )
    }
    when (result) {
        is Result.Success -> {
            val dataNote = result.response as DataCreditNoteReport?
            if (dataNote != null) {
                withContext(Dispatchers.IO) {
                    // A null list skips saving, but the page data is still published below.
                    val list = dataNote.listCreditNoteReport ?: return@withContext
                    model.addListCreditNoteReportUseCase.addListCreditNoteReport(list)
                }
                model._dataCreditNoteReportPagination.value = dataNote
            } else {
                model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            model.handleFailureResultV1(result)
        }
    }
    // postValue lets these flag updates run from any thread, and they run for success, null data
    // and failure alike.
    model._isFirstLoading.postValue(false)
    model._isPaginationLoading.postValue(false)
    model._isEnableRefreshLoading.postValue(false)
    model._isEnableStateRefresh.postValue(true)
}
