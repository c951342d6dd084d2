/*
 * Waits 200 ms, looks up the archive on the IO dispatcher, and publishes it only when one is
 * found.
 */
package app.garvonex.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun findArchiveDelayedCoroutine(
    model: PurchasesViewModel,
    uid: Long,
    nameEntity: String
) {
    delay(200)
    val archive = withContext(Dispatchers.IO) { findArchiveCoroutine(model, uid, nameEntity) }
    // A null lookup result leaves the previously found archive in place.
    archive?.let { model._archiveFound.value = it }
}
