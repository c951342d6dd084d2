/*
 * Calls delete on the view model's report-deletion use case and returns its result when invoked.
 */
package app.invoicing

import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesViewModel

class DeleteBraraRaCoroutine(
	private val viewModel: InvoicingQuotesViewModel,
) {

	suspend operator fun invoke() =
		viewModel.deleteInvoicingDocumentReportsUseCase.delete()
}
