/*
 * Sends the cart to the same V2 use case as saveVoucherCartV2; generateVoucherOrder calls it after
 * clearing payment data.
 */
package app.callbacks3

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

suspend fun updateVoucherCartV2(
    viewModel: VoucherTypeViewModel,
    cart: VoucherOrderCart
) {
    viewModel.updateVoucherOrderCartTransactionV2UseCase.updateVoucherOrderCart(cart)
}
