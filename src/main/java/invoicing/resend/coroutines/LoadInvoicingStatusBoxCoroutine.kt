package invoicing.resend.coroutines

import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class LoadInvoicingStatusBoxCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    /**
     * Returns the use case result untyped; callers must cast it.
     */
    suspend operator fun invoke(): Any? {
        return viewModel.getInvoicingStatusBoxUseCase()
    }
}
