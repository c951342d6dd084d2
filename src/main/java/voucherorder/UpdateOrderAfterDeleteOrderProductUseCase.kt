/*
 * Suspending update that hands the cart and productCartId to the local source's V1 transaction
 * method, through the Navigator cast to LocalVoucherOrderCartRepository.
 */
package voucherorder

import app.contract.Navigator
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import app.repository.LocalVoucherOrderCartRepository

class UpdateOrderAfterDeleteOrderProductUseCase(
    private val invoicingVoucherOrderCartRepository: Navigator,
) {
    suspend fun updateOrderAfterDeleteOrderProduct(cart: VoucherOrderCart, productCartId: String) {
        with(invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository) {
            localSource.updateOrderAfterDeleteOrderProductTransactionV1(cart, productCartId)
        }
    }
}
