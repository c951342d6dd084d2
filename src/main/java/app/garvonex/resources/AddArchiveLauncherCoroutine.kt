/*
 * Runs the archive insertion on the IO dispatcher, so callers on the main thread can await it
 * without blocking; completion resumes on the caller's context.
 */
package app.garvonex.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun addArchiveLauncherCoroutine(model: PurchasesViewModel, archive: Archive): Unit =
        withContext(Dispatchers.IO) { addArchiveCoroutine(model, archive) }
