/*
 * Returns the result of loadVouchers from the view model's
 * verifyInvoicingUserSeriesAssignedUseCase.
 */
package cancellation

import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel

class VerifyUserSeriesCoroutine(private val model: CreditNoteCancellationViewModel) {
    suspend operator fun invoke() = model.verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
}
