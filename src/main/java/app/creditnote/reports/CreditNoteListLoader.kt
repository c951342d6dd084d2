/*
 * Loads the cached credit note list on the IO dispatcher, then publishes it and resets the loading
 * and refresh flags.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun loadCreditNoteList(viewModel: CreditNoteReportsViewModel) {
    val result = withContext(Dispatchers.IO) { fetchCreditNoteList(viewModel) }
    // Set directly, unlike the posted flags below, so observers can see the list before the flags
    // change.
    viewModel._listCreditNoteReport.value = result
    viewModel._isFirstLoading.postValue(false)
    viewModel._isPaginationLoading.postValue(false)
    viewModel._isEnableRefreshLoading.postValue(false)
    viewModel._isEnableStateRefresh.postValue(true)
}
