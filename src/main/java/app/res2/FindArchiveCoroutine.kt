/*
 * Waits 200 ms, then looks up an archive by id and class name on the IO dispatcher. It publishes
 * the archive to _archiveFound only when one is returned, so null leaves the value unchanged.
 */
package app.res2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

class FindArchiveCoroutine(
    private val viewModel: InvoicingSireViewModel,
    private val archiveId: Long,
    private val className: String
) {
    suspend operator fun invoke() {
        delay(200)
        val archive = withContext(Dispatchers.IO) {
            GetArchiveCoroutine(viewModel, archiveId, className).invoke()
        }
        archive?.run { viewModel._archiveFound.value = this }
    }
}
