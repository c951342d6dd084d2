/*
 * Looks up the stored voucher order cart using the view model's selmeTo id and user id, and may
 * yield null.
 */
package app.callbacks3

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

suspend fun fetchVoucherCart(viewModel: VoucherTypeViewModel): VoucherOrderCart? {
    return viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
        viewModel.getSelmeToId(),
        viewModel.getUserId()
    )
}
