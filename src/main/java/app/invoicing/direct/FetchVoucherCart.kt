package app.invoicing.direct

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel

/**
 * Reads the cart keyed by both selmeToId and userId. The result may be null.
 */
internal suspend fun InvoicingDirectViewModel.fetchVoucherCart(): VoucherOrderCart? {
    return getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(getSelmeToId(), getUserId())
}
