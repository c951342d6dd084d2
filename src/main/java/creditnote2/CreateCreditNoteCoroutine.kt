/*
 * Runs one suspend call inside the view model's scope: the stored request goes to the repository
 * of its new-credit-note use case, and that call's result is returned unchanged.
 */
package creditnote2

import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemViewModel

// creates the credit note through the use case's repository
class CreateCreditNoteCoroutine(private val model: CreditNoteReturnPerItemViewModel,
                                private val request: NewCreditNoteRequest) {
    suspend fun run() = model.run {
        newCreditNoteUseCase.creditNoteRepository.createCreditNote(
            request
        )
    }

}
