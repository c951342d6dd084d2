/*
 * Fetches the voucher order cart for the view model's selmeToId and userId through its use case
 * and returns that nullable result unchanged, switching no dispatcher itself.
 */
package invoicing.detail.callbacks

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: LoadCartForIdLookup.kt
class LoadCartForIdLookup(private val viewModel: InvoicingDetailProductViewModel) {
    suspend operator fun invoke(): VoucherOrderCart? {
        return viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            viewModel.selmeToId, 
            viewModel.userId
        )
    }
}
