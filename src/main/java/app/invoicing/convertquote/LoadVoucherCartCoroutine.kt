/*
 * Fetches the voucher cart for the view model's current id and user through its use case. It
 * returns an untyped result and must run in a coroutine.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

class LoadVoucherCartCoroutine(private val model: ConvertInvoicingQuoteToVoucherViewModel) {
    suspend fun execute(): Any? {
        return model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(
            model.getSelmeToId(),
            model.getUserId()
        )
    }
}
