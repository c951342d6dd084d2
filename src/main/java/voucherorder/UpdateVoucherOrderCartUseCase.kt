/*
 * Suspending cart update through localSource.updateVoucherOrderCartTransactionV2.
 * UpdateVoucherOrderCartTransactionUseCase calls the V4 method instead.
 */
package voucherorder

import app.contract.Navigator
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import app.repository.LocalVoucherOrderCartRepository

class UpdateVoucherOrderCartUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend fun updateVoucherOrderCart(voucherOrderCart: VoucherOrderCart) {
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.updateVoucherOrderCartTransactionV2(voucherOrderCart)
        }
    }
}
