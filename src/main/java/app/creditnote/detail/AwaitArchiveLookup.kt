/*
 * Pauses 200 ms, then fetches an archive by id and class name on the IO dispatcher and publishes
 * it to the view model.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun awaitArchiveLookup(viewModel: DetailCreditNoteViewModel, archiveId: Long, className: String) {
    delay(200L)
    val archive = withContext(Dispatchers.IO) {
        fetchArchiveByIdAndClassName(viewModel, archiveId, className)
    }
    // A null result leaves the published archive unchanged.
    if (archive != null) {
        viewModel._archiveFound.value = archive
    }
}
