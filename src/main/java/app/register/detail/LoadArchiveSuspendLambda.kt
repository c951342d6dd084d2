/*
 * After a 200 ms pause, looks up an archive by id and code on the IO dispatcher and publishes it
 * to the view model's _archiveFound only when one is found.
 */
package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

class LoadArchiveSuspendLambda(
    private val model: DetailRegisterViewModel,
    private val archiveId: Long,
    private val archiveCode: String,
) {

    suspend fun invoke() {

        delay(200)

        val archive: Archive? = withContext(Dispatchers.IO) {
            FetchArchiveById(model,archiveId,archiveCode).invoke()
        }

        // A null result leaves the previous value unchanged.
        if (archive != null) {
            model._archiveFound.value = archive
        }

    }
}
