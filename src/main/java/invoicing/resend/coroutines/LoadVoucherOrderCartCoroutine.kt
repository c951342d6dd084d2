/*
 * Looks up the voucher order cart for the view model's selme-to id and user id. A null result
 * makes PrepareVoucherCartCoroutine skip its cart reset.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

internal class LoadVoucherOrderCartCoroutine(private val viewModel: ResendAsNewVoucherViewModel) {
    suspend operator fun invoke(): VoucherOrderCart? {
        return viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            viewModel.getSelmeToId(),
            viewModel.getUserId()
        )
    }
}
