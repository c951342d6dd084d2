/*
 * Waits briefly, then looks up an archive and publishes it to the view model's archive-found
 * value. A null lookup result leaves that value as it was.
 */
package brarara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun delayedArchiveLookup(
    viewModel: InvoicingDocumentReportsViewModel,
    archiveId: Long,
    className: String,
) {
    // The 200 ms pause runs on the caller's context before the IO lookup starts.
    delay(200)
    withContext(Dispatchers.IO) {
        archiveFetcher(
            viewModel = viewModel,
            archiveId = archiveId,
            className = className
        )
    }?.let { archive: Archive ->
        viewModel._archiveFound.value = archive
    }
}
