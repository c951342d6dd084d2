/*
 * Makes the same repository call as fetchPdfCreditNoteBytes; downloadPdfCreditNoteToFolder reads
 * its response as the PDF's URL.
 */
package app.creditnote.detail

import app.repository.CreditNoteRepositoryImpl
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun fetchPdfCreditNoteData(viewModel: DetailCreditNoteViewModel) =
    (viewModel.downloadPdfCreditNoteUseCase.creditNoteRepository as CreditNoteRepositoryImpl)
        .downloadCreditNotePdf(viewModel.creditNoteId)
