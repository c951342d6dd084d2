/*
 * Suspending extension that passes the archive to the view model's addArchiveUseCase and waits for
 * it to finish.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

suspend fun DetailTelneRelViewModel.addArchiveCoroutine(archive: Archive) {
    addArchiveUseCase.addArchive(archive)
}
