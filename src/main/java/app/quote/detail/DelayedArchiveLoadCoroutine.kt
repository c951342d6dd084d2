/*
 * Waits 200 ms, then looks up an archive on the IO dispatcher.
 */
package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

suspend fun DetailInvoicingQuoteViewModel.delayedArchiveLoadCoroutine(
    archiveId: Long, className: String,
) {
    delay(200)
    val archive = withContext(Dispatchers.IO) {
        loadArchiveCoroutine(archiveId, className)
    }
    // A null lookup leaves _archiveFound untouched, so observers get no emission.
    if (archive != null) {
        _archiveFound.setValue(archive)
    }
}
