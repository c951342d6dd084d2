/*
 * Saves a voucher cart by handing it to the view model's add-cart use case. Call execute from a
 * coroutine because it suspends.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

class AddVoucherCartTransaction(private val model: ConvertInvoicingQuoteToVoucherViewModel, private val cart: VoucherOrderCart) {
    suspend fun execute() {
        model.addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(cart)
    }
}
