package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

/**
 * Same lookup as loadVoucherOrderCart, by selmeToId and userId.
 */
suspend fun ConvertInvoicingQuoteToVoucherViewModel.reloadVoucherOrderCart() =
    getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
        selmeToId,
        userId
    )
