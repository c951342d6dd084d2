/*
 * Persists the cart through the view model's V2 transaction use case; generateVoucherOrder calls
 * it after creating an invoicing step.
 */
package app.callbacks3

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

suspend fun saveVoucherCartV2(
    viewModel: VoucherTypeViewModel,
    cart: VoucherOrderCart
) {
    viewModel.updateVoucherOrderCartTransactionV2UseCase.updateVoucherOrderCart(cart)
}
