package app.quote.detail

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Adds the given voucher order cart through the add-cart use case.
 */
internal suspend fun DetailInvoicingQuoteViewModel.addVoucherCart(cart: VoucherOrderCart) {
    // Suspends until the use case finishes; nothing is returned and exceptions propagate.
    addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(cart)
}
