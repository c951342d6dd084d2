/*
 * Saves the given cart through the add-cart transaction use case; resetVoucherCartCoroutine stores
 * its emptied cart through here.
 */
package app.voucher.cart

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.addVoucherOrderCartCoroutine(cart: VoucherOrderCart) {
    addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(cart)
}
