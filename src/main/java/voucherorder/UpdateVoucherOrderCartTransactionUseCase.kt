/*
 * Suspending cart update through localSource.updateVoucherOrderCartTransactionV4.
 * UpdateVoucherOrderCartUseCase, by contrast, calls the V2 method with the same argument.
 */
package voucherorder

import app.contract.Navigator
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import app.repository.LocalVoucherOrderCartRepository

class UpdateVoucherOrderCartTransactionUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend fun updateVoucherOrderCartTransaction(voucherOrderCart: VoucherOrderCart) {
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.updateVoucherOrderCartTransactionV4(voucherOrderCart)
        }
    }
}
