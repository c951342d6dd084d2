package app.invoicing

import app.repository.InvoicingQuoteRepositoryImpl
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel

class LoadInvoicingQuotesCoroutine(
	private val viewModel: InvoicingQuotesViewModel,
	private val page: Int,
	private val datesFilter: Pair<String?, String?>?,
	private val MAX_ROWS: Int,
) {

	suspend operator fun invoke(): MutableList<GroupByInvoicingQuote> {
		val wordSearched = viewModel.wordSearched
		// A null datesFilter leaves both range ends null; either end can also be null on its own.
		val startRangeDate = datesFilter?.first
		val endRangeDate = datesFilter?.second

		// The use case's repository must be InvoicingQuoteRepositoryImpl, or this cast throws.
		return (viewModel.getInvoicingDataQuoteUseCase.repository as InvoicingQuoteRepositoryImpl).getDataQuote(page, wordSearched, startRangeDate, endRangeDate, MAX_ROWS)
	}
}
