/*
 * Waits briefly, looks up an archive by id and class name on the IO dispatcher, and stores any
 * non-null result in _archiveFound.
 */
package app.hilt.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_balance.SolnoZoViewModel

suspend fun SolnoZoViewModel.loadArchiveFound(archiveId: Long, archiveClassName: String) {
    delay(200L)
    withContext(Dispatchers.IO) {
        getArchiveByIdAndClassNameUseCase
            .getArchiveByIdAndClassName(archiveId, archiveClassName)
    }?.let {
        _archiveFound.value = it
    }
}
