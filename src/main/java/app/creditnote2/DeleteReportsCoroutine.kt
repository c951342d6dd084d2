package app.creditnote2

import pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel

/**
 * Elimina los reportes de documentos de facturación.
 */
internal class DeleteReportsCoroutine(private val viewModel: CreditNoteViewModel) {
    /**
     * This suspends on the caller's context and does not switch dispatcher.
     */
    suspend operator fun invoke() =
        viewModel.deleteInvoicingDocumentReportsUseCase.delete()
}
