/*
 * Stores an optional archive through the view model's add-archive use case, and runs that call on
 * the IO dispatcher instead of the calling coroutine's thread.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

/**
 * Tarea para agregar archivo
 */
internal class AddArchiveOnIoTask(
    private val viewModel: InvoicingDocumentReportsViewModel,
    private val archive: Archive?)  {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            viewModel.addArchiveUseCase.addArchive(archive)
        }
    }
}
