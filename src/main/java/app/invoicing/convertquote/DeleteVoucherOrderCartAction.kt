/*
 * Deletes the cart keyed by selmeToId and userId. It casts the use case's repository to
 * LocalVoucherOrderCartRepository and calls that repository's local source directly.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel
import app.repository.LocalVoucherOrderCartRepository

suspend fun ConvertInvoicingQuoteToVoucherViewModel.deleteVoucherOrderCartAction() =
    (deleteVoucherOrderCartByIdUseCase.invoicingRepository as LocalVoucherOrderCartRepository)
        .localSource.deleteVoucherOrderCartById(
            selmeToId = selmeToId,
            userId = userId
        )
