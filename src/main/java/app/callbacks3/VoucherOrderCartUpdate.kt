/*
 * Saves the cart fixed at construction through the view model's update use case each time it is
 * invoked.
 */
package app.callbacks3

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

class VoucherOrderCartUpdate(
    private val model: VoucherTypeViewModel,
    private val cart: VoucherOrderCart
) {
    suspend operator fun invoke() {
        model.updateVoucherOrderCartTransactionV2UseCase.updateVoucherOrderCart(cart)
    }
}
