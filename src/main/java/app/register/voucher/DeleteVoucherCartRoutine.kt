/*
 * Deletes the current user's voucher order carts of one cart type through the local source behind
 * the view model's delete use case.
 */
package app.register.voucher

import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel
import app.repository.LocalVoucherOrderCartRepository

internal class DeleteVoucherCartRoutine(private val viewModel: ConvertingRegisterToVoucherViewModel, private val cartType: String) {

    suspend fun invoke(): Any? {
        // The cast throws ClassCastException if the repository is not a
        // LocalVoucherOrderCartRepository.
        return (viewModel.deleteVoucherOrderCartByCartTypeUseCase.repository as LocalVoucherOrderCartRepository)
            .localSource.deleteVoucherOrderCartByCartType(cartType, viewModel.userId)
    }
}
