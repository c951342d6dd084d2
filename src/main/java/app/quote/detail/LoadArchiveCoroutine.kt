package app.quote.detail

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Coroutine: Look up an archive by its id and class name.
 */
suspend fun DetailInvoicingQuoteViewModel.loadArchiveCoroutine(
    archiveId: Long, className: String,
): Archive? {
    // Runs on the caller's dispatcher; delayedArchiveLoadCoroutine moves it to IO.
    return getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(archiveId, className)
}
