/*
 * Looks up the voucher cart by selmeToId and userId; removeProductFromCart treats a null result as
 * no cart.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

suspend fun ConvertInvoicingQuoteToVoucherViewModel.loadVoucherOrderCart() = getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
    selmeToId,
    userId
)
