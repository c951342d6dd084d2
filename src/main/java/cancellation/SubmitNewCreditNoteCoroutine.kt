/*
 * Sends a new credit note request straight to the repository held by the view model's new credit
 * note use case and returns whatever that call returns.
 */
package cancellation

import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel

class SubmitNewCreditNoteCoroutine(
    private val model: CreditNoteCancellationViewModel,
    private val creditNote: NewCreditNoteRequest) {
    suspend operator fun invoke() =
        model.newCreditNoteUseCase.creditNoteRepository.createCreditNote(creditNote)
}
