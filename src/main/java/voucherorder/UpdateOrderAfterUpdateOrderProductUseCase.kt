/*
 * Suspending update that passes the cart and one OrderProductCart to
 * updateOrderAfterUpdateOrderProductTransactionV1 on localSource. The Navigator is cast to
 * LocalVoucherOrderCartRepository, and that cast throws for any other implementation.
 */
package voucherorder

import app.contract.Navigator
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import app.repository.LocalVoucherOrderCartRepository

class UpdateOrderAfterUpdateOrderProductUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend fun updateOrderAfterUpdateOrderProduct(
        cart: VoucherOrderCart,
        orderProducts: OrderProductCart,
    ) {
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.updateOrderAfterUpdateOrderProductTransactionV1(cart,orderProducts)
        }
    }
}
