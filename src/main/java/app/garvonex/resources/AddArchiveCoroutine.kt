/*
 * Persists one archive by handing it straight to the view model's add-archive use case, without
 * switching dispatchers itself.
 */
package app.garvonex.resources

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.jalrovo.PurchasesViewModel

internal suspend fun addArchiveCoroutine(model: PurchasesViewModel, archive: Archive) {
    model.addArchiveUseCase.addArchive(archive)
}
