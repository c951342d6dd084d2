package app.hilt.base

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves addArchiveCoroutine onto the IO dispatcher. A null archive is passed on as it is.
 */
suspend fun DetailTelneRelViewModel.archiveSaveCoroutine(archive: Archive?) {
    withContext(Dispatchers.IO) {
        addArchiveCoroutine(archive)
    }
}
