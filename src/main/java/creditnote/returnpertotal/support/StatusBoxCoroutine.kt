/*
 * Loads the invoicing box status through the view model's use case, in parallel with
 * LoadDataValuesCoroutine's other lookups.
 */
package creditnote.returnpertotal.support

import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel

internal class StatusBoxCoroutine(
	private val viewModel: CreditNoteReturnPerTotalViewModel
) {

	suspend fun run() = viewModel.getInvoicingStatusBoxUseCase.loadInvoicingBox()
}
