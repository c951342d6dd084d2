/*
 * Fetches one page of quote data using the view model's current search word and an optional
 * start/end date pair, where either end may be null.
 */
package app.invoicing

import app.repository.InvoicingQuoteRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInvoicingQuote
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel

class LoadInvoicingQuotesCoroutine(
	private val viewModel: InvoicingQuotesViewModel,
	private val page: Int,
	private val datesFilter: Pair<String?, String?>?,
	private val MAX_ROWS: Int,
) {

	suspend operator fun invoke(): Result<DataInvoicingQuote> {
		val wordSearched = viewModel.currentWordSearched()
		val startRangeDate = datesFilter?.first
		val endRangeDate = datesFilter?.second

		// The use case's repository is cast to InvoicingQuoteRepositoryImpl, so any other
		// implementation throws ClassCastException.
		return (viewModel.getInvoicingDataQuoteUseCase.repository as InvoicingQuoteRepositoryImpl).getDataQuote(page, wordSearched, startRangeDate, endRangeDate, MAX_ROWS)
	}
}
