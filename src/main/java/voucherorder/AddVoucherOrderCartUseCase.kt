/*
 * Adds a voucher order cart through the local repository's localSource. invoke forwards to
 * addVoucherOrderCart, so the instance can be called like a function.
 */
package voucherorder

import app.contract.Navigator
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import app.repository.LocalVoucherOrderCartRepository

class AddVoucherOrderCartUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend operator fun invoke(voucherOrderCart: VoucherOrderCart) = addVoucherOrderCart(voucherOrderCart)

    suspend fun addVoucherOrderCart(voucherOrderCart: VoucherOrderCart) {
        // The Navigator must be a LocalVoucherOrderCartRepository, or this cast throws
        // ClassCastException.
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.addVoucherOrderCartTransactionV1(voucherOrderCart)
        }
    }
}
