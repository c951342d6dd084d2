/*
 * Fetches the cart for the current selmeTo id and user id; createFreeProductCoroutine reads a null
 * result as meaning there is no cart yet.
 */
package invoicing.freeproduct

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductViewModel

suspend fun loadVoucherCartCoroutine(model: InvoicingFreeProductViewModel): VoucherOrderCart? {
    return model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
        model.getSelmeToId(), model.getUserId()
    )
}
