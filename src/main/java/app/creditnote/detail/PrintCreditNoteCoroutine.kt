/*
 * Fetches print data for the view model's credit note id directly from the print use case's
 * repository and returns its Result unchanged.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

internal suspend fun DetailCreditNoteViewModel.printCreditNoteCoroutine(): Result<GenericPrint?> {
    return printCreditNoteUseCase.creditNoteRepository.printCreditNote(creditNoteId)
}
