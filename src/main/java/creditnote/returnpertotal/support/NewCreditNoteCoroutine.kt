/*
 * Sends a prepared credit-note request straight to the repository reached through the view model's
 * use case and returns its result; SubmitCreditNoteCoroutine calls it on the IO dispatcher.
 */
package creditnote.returnpertotal.support

import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel

internal class NewCreditNoteCoroutine(
	private val viewModel: CreditNoteReturnPerTotalViewModel,
	private val creditNote: NewCreditNoteRequest
) {

	suspend fun run() = viewModel.newCreditNoteUseCase.creditNoteRepository.createCreditNote(request = creditNote)
}
