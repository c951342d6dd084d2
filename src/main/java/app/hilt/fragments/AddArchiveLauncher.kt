/*
 * Adds the given archive through the view model's addArchiveUseCase, running the call on
 * Dispatchers.IO while the calling coroutine suspends until it finishes.
 */
package app.hilt.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel

class AddArchiveLauncher(
    private val innerInstance: SolnoZoViewModel,
    private val archive: Archive
) {
    suspend operator fun invoke(
    ) {
        withContext(Dispatchers.IO) {
            innerInstance.addArchiveUseCase.addArchive(archive)
        }
    }
}
