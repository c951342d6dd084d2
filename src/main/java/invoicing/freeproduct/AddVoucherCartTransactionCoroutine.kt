/*
 * Saves the given cart through the view model's add use case, suspending in the caller's context
 * without switching dispatcher.
 */
package invoicing.freeproduct

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel

suspend fun addVoucherCartTransactionCoroutine(model: InvoicingFreeProductViewModel, voucher: VoucherOrderCart) {
    model.addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(voucher)
}
