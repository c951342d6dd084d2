/*
 * Runs the add-archive call on Dispatchers.IO and suspends the caller until it finishes.
 */
package app.res2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

suspend fun addArchiveOnIoCoroutine(model: InvoicingSireViewModel, input: Archive) = withContext(
    Dispatchers.IO
) {
    addArchiveCoroutine(model, input)
}
