/*
 * Forwards the archive to the view model's add-archive use case in the caller's coroutine context.
 */
package app.res2

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

suspend fun addArchiveCoroutine(model: InvoicingSireViewModel, input: Archive) {
    model.addArchiveUseCase.addArchive(input)
}
