/*
 * Writes a newly created order product into its cart by reaching through the update use case to
 * its repository's local source.
 */
package invoicing.freeproduct

import app.repository.LocalVoucherOrderCartRepository
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel

suspend fun updateVoucherCartCoroutine(model: InvoicingFreeProductViewModel, voucher: VoucherOrderCart, product: OrderProductCart) {
    // The cast throws ClassCastException if the use case holds any repository other than
    // LocalVoucherOrderCartRepository.
    val repository = model.updateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase.invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository
    repository.localSource.updateOrderAfterCreateOrderProductTransactionV1(voucher, product)
}
