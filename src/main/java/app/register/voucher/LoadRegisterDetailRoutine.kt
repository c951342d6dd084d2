/*
 * Fetches the detail of the view model's current register. A null registerId is sent as an empty
 * string.
 */
package app.register.voucher

import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel

internal class LoadRegisterDetailRoutine(private val viewModel: ConvertingRegisterToVoucherViewModel) {

    suspend fun invoke(): Any? {
        return viewModel.getRegisterDetailUseCase.repository.getRegisterDetail(viewModel.registerId.orEmpty())
    }
}
