/*
 * Requests the text download for the view model's credit note id through the cast repository; the
 * caller casts the response to GenericDownload.
 */
package app.creditnote.detail

import app.repository.CreditNoteRepositoryImpl
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun fetchTxtCreditNoteBytes(viewModel: DetailCreditNoteViewModel) =
    (viewModel.downloadTxtCreditNoteUseCase.creditNoteRepository as CreditNoteRepositoryImpl)
        .downloadCreditNoteTxt(viewModel.creditNoteId)
