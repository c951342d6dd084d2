package app.quote.detail

import app.repository.LocalVoucherOrderCartRepository
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

/**
 * Deletes the current user's voucher order carts of the given [cartType] and
 * returns the result of the delete operation.
 */
internal suspend fun DetailInvoicingQuoteViewModel.deleteVoucherCart(cartType: String) =
    (deleteVoucherOrderCartByCartTypeUseCase.repository as LocalVoucherOrderCartRepository)
        .localSource.deleteVoucherOrderCartByCartType(cartType, userId)
