/*
 * Runs the use case that updates the voucher order cart after an order product is deleted, using
 * the bound cart and invoicing id. It suspends, so it must be called from a coroutine.
 */
package invoicing.detail.callbacks

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

class DeleteOrderProductAction(
    private val model: InvoicingDetailProductViewModel,
    private val cart: VoucherOrderCart,
    private val invoicingId: String
) {

    suspend operator fun invoke() {
        model.updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase
            .updateOrderAfterDeleteOrderProduct(cart, invoicingId)
    }
}
