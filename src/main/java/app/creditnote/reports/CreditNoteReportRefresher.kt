/*
 * Runs a full refresh of the credit note report: it clears local tables, waits two seconds, and
 * requests the report through the use case. A non-null success is cached locally and then
 * published, while a null body or a failure goes to the view model's error handlers. The loading
 * flags are reset at the end whatever the response was, the same way loadCreditNoteList resets
 * them.
 */
package app.creditnote.reports

import app.repository.CreditNoteReportRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun refreshCreditNoteReports(
    viewModel: CreditNoteReportsViewModel,
    selectedIndex: Int?,
    customStartDate: String,
    customEndDate: String,
    currentPage: Int
) {
    viewModel.deleteTables()
    withContext(Dispatchers.IO) {
        delay(2000L)
    }
    val response = withContext(Dispatchers.IO) {
        val source = viewModel.getListCreditNoteReportUseCase
        source.getListCreditNoteReport(selectedIndex, customStartDate, customEndDate, currentPage)
    }
    // Result variants other than Success and Failure have no effect apart from the flag reset
    // below.
    when (response) {
        is Result.Success -> {
            val data = response.response
            if (data != null) {
                withContext(Dispatchers.IO) {
                    (viewModel.getListCreditNoteReportUseCase
                        .creditNoteReportRepository as CreditNoteReportRepositoryImpl)
                        .localSource
                        .insertCreditNoteReport(data)
                }
                // Published only after the insert returns, so the local copy already holds this
                // data when observers react.
                viewModel._dataCreditNoteReport.value = data
            } else {
                viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV4(response)
        }
        else -> {}
    }
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
}
