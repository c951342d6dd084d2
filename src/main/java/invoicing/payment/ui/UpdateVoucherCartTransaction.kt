package invoicing.payment.ui

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel

/**
 * Stores [cart] through the view model's transactional update use case.
 */
internal suspend fun InvoicingPaymentTypeViewModel.updateVoucherCartTransaction(cart: VoucherOrderCart) {
    // Suspends until the use case returns; its exceptions reach the caller.
    updateVoucherOrderCartTransactionV2UseCase.updateVoucherOrderCart(cart)
}
