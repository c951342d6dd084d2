package app.callbacks2

import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel

/** Verifica si el usuario tiene serie y correlativo de facturación asignados. */
internal class VerifySeriesCoroutine(
    private val model: RemissionGuidesViewModel
) {
    /**
     * Returns the use case result untyped, so the caller reads it.
     */
    suspend operator fun invoke(): Any? =
        model.verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
}
