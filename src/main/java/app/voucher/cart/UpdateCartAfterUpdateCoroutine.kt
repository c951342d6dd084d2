/*
 * Passes the cart and the changed product to the after-update transaction use case; unlike the
 * delete path, it receives the whole product instead of only its id.
 */
package app.voucher.cart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.updateCartAfterUpdateCoroutine(cart: VoucherOrderCart, product: OrderProductCart) {
    updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(cart, product)
}
