/*
 * Waits 200 ms, then looks up an archive by number and class name on the IO dispatcher, publishing
 * it to _archiveFound only when one exists.
 */
package app.hilt.base

import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DetailTelneRelViewModel.archiveLookupCoroutine(archiveNumber: Long, model: String?) {
    delay(200L)
    val archive = withContext(Dispatchers.IO) {
        // A null model is sent as an empty class name.
        getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(archiveNumber, model.orEmpty())
    }
    archive?.let {
        _archiveFound.setValue(it)
    }
}
