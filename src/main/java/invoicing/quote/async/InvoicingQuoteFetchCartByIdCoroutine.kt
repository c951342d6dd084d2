package invoicing.quote.async

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

/**
 * Same lookup as fetchCart, keyed by selmeToId and userId. The result may be null.
 */
suspend fun InvoicingQuoteViewModel.fetchCartById(): VoucherOrderCart? {
    return getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
        getSelmeToId(),
        userId
    )
}
