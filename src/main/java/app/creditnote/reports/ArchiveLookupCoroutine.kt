/*
 * Waits 200 ms, looks up an archive by id and class name on the IO dispatcher, and stores any
 * archive it finds in the view model.
 */
package app.creditnote.reports

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ArchiveLookupCoroutine(
    private val viewModel: CreditNoteReportsViewModel,
    private val archiveId: Long,
    private val className: String
) {

    suspend operator fun invoke() {

        delay(200)

        val archive = withContext(Dispatchers.IO) {
             viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
                archiveId, className
            )
        }

        // A null or non-Archive result is ignored, so the archive already published stays in
        // place.
        if (archive is Archive) {
            viewModel._archiveFound.value  = archive
        }

    }

}
