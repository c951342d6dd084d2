/*
 * Loads the credit-note preview for the view model's voucher id from the repository, which must be
 * a CreditNoteRepositoryImpl or the cast throws.
 */
package creditnote3

import app.repository.CreditNoteRepositoryImpl
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewViewModel

class FetchCreditNoteCoroutine(
    private val viewModel: CreditNotePreviewViewModel
) {
    suspend operator fun invoke() =
        (viewModel.getCreditNotePreviewUseCase.creditNoteRepository as CreditNoteRepositoryImpl)
            .loadCreditNotePreview(viewModel.voucherId)
}
