/*
 * Wraps one suspending call that hands the given voucher order cart unchanged to the view model's
 * add-transaction use case.
 */
package app.register.voucher

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel

internal class AddVoucherCartTransactionRoutine(private val viewModel: ConvertingRegisterToVoucherViewModel, private val cart: VoucherOrderCart) {

    suspend fun invoke() {
        viewModel.addVoucherOrderCartTransactionV1UseCase(cart)
    }
}
