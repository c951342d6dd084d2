/*
 * Requests stock for the products in a register's notebook order through the view model's stocks
 * repository.
 */
package app.register.voucher

import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.notebook_registers.dialog.converting.ConvertingRegisterToVoucherViewModel

internal class LoadNotebookStocksRoutine(private val viewModel: ConvertingRegisterToVoucherViewModel, private val register: Register) {

    suspend fun invoke(): Any? {
        // Products with a null or empty inventory id are dropped. When there is no order or no
        // product list, getStocks receives null.
        return viewModel.getNotebookStocksUseCase.repository.getStocks(
            register.notebookOrder?.listOrderProducts?.filter { it.inventoryProduct?.id.isNullOrEmpty().not() }
                ?.mapNotNull { it.inventoryProduct?.id })
    }
}
