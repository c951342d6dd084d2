/*
 * Suspending wrapper passing a cart to the V2 update use case; saveLocalPaymentFlow calls it on
 * Dispatchers.IO.
 */
package app.invoicing.direct

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel

internal suspend fun InvoicingDirectViewModel.updateVoucherCartTransaction(cart: VoucherOrderCart) {
    updateVoucherOrderCartTransactionV2UseCase.updateVoucherOrderCart(cart)
}
