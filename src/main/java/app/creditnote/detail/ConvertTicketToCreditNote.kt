/*
 * Loads the ticket image for the view model's credit note id; the cast to CreditNoteRepositoryImpl
 * throws if the repository is another type.
 */
package app.creditnote.detail

import app.repository.CreditNoteRepositoryImpl
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun convertTicketToCreditNote(viewModel: DetailCreditNoteViewModel) =
    (viewModel.getTicketToCreditNoteUseCase.creditNoteRepository as CreditNoteRepositoryImpl)
        .loadCreditNoteTicketImage(viewModel.creditNoteId)
