/*
 * Passes the changed cart and the removed product's id to the after-delete transaction use case;
 * deleteOrderProductCoroutine calls this on the IO dispatcher.
 */
package app.voucher.cart

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.updateCartAfterDeleteCoroutine(cart: VoucherOrderCart, productId: String) {
    updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProduct(cart, productId)
}
