package app.callbacks2

import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel

/** Borra los reportes de documentos de facturación guardados. */
internal class DeleteReportsCoroutine(
    private val model: RemissionGuidesViewModel
) {
    /**
     * Returns the use case result as is, untyped.
     */
    suspend operator fun invoke(): Any? =
        model.deleteInvoicingDocumentReportsUseCase.delete()
}
