/*
 * Runs the view model's archive-saving use case on the IO dispatcher and suspends the caller until
 * addArchive returns.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel

suspend fun CreditNoteReportsViewModel.addArchiveOnIo(archive: Archive) {
  withContext(Dispatchers.IO) {
    addArchiveUseCase.addArchive(archive)
  }
}
