/*
 * Looks up the cart by selmeToId and userId for saveLocalPaymentFlow, which skips the update on
 * null.
 */
package app.invoicing.direct

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel

internal suspend fun InvoicingDirectViewModel.fetchVoucherCartForPayment(): VoucherOrderCart? {
    return getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(getSelmeToId(), getUserId())
}
