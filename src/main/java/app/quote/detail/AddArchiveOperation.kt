/*
 * Extension on the quote detail view model that hands an archive to its add-archive use case and
 * suspends the caller until that IO-dispatched call returns.
 */
package app.quote.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Saves the archive on the IO dispatcher.
 * */
suspend fun DetailInvoicingQuoteViewModel.addArchiveOperation(archive: Archive) {
    withContext(Dispatchers.IO) {
        addArchiveUseCase.addArchive(archive = archive)
    }
}
