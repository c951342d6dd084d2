/*
 * Suspends the caller until addArchiveCoroutine has finished saving the archive, then resumes on
 * the caller's dispatcher.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves addArchiveCoroutine onto the IO dispatcher.
 */
suspend fun DetailTelneRelViewModel.archiveSaveCoroutine(archive: Archive) {
    withContext(Dispatchers.IO) {
        addArchiveCoroutine(archive)
    }
}
