/*
 * Hands a voucher order cart and one changed order product to the view model's order-update use
 * case, setting no loading or finished flags and choosing no dispatcher.
 */
package invoicing.detail.callbacks

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: SaveCartAfterProductUpdate.kt
class SaveCartAfterProductUpdate(
    private val viewModel: InvoicingDetailProductViewModel,
    private val voucherOrderCart: VoucherOrderCart, 
    private val orderProductCart: OrderProductCart
) {
    suspend operator fun invoke() {
        viewModel.updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase
            .updateOrderAfterUpdateOrderProduct(voucherOrderCart, orderProductCart)
    }
}
