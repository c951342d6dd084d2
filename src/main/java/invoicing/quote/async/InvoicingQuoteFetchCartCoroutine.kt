package invoicing.quote.async

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

/**
 * Looks up the cart by selmeToId and userId. The result is nullable.
 */
suspend fun InvoicingQuoteViewModel.fetchCart(): VoucherOrderCart? {
    return getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
        getSelmeToId(),
        userId
    )
}
