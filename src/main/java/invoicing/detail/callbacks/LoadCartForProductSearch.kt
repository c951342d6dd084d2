/*
 * Returns the voucher order cart the view model's use case gives for selmeToId and userId,
 * possibly null; the caller supplies the IO dispatcher.
 */
package invoicing.detail.callbacks

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

class LoadCartForProductSearch(private val viewModel: InvoicingDetailProductViewModel) {
    suspend operator fun invoke(): VoucherOrderCart? {
        return viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            viewModel.selmeToId, 
            viewModel.userId
        )
    }
}
