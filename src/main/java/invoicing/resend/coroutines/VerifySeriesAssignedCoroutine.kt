package invoicing.resend.coroutines

import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class VerifySeriesAssignedCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    /**
     * Passes the use case result through untyped; callers interpret it.
     */
    suspend operator fun invoke(): Any? {
        return viewModel.verifyInvoicingUserSeriesAssignedUseCase()
    }
}
