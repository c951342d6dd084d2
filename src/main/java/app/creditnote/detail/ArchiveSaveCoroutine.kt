/*
 * Saves an Archive through the view model's addArchiveUseCase on the IO dispatcher, suspending the
 * caller until the save returns.
 */
package app.creditnote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun archiveSaveCoroutine(
    viewModel: DetailCreditNoteViewModel,
    archive: Archive,
) {
    withContext(Dispatchers.IO) {
        viewModel.addArchiveUseCase.addArchive(archive)
    }
}
