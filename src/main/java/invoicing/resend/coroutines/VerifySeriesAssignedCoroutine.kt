package invoicing.resend.coroutines

import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class VerifySeriesAssignedCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    /**
     * Returns the use case result unchanged, on the caller's dispatcher.
     */
    suspend operator fun invoke() =
        viewModel.verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
}
