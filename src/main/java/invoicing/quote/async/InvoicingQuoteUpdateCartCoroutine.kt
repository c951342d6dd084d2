/*
 * Writes the cart straight to the local source of the use case's repository, without switching
 * dispatcher; the repository must be a LocalVoucherOrderCartRepository or the cast throws.
 */
package invoicing.quote.async

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel
import app.repository.LocalVoucherOrderCartRepository

suspend fun InvoicingQuoteViewModel.updateCart(voucherOrderCart: VoucherOrderCart) {
    (updateVoucherOrderCartTransactionV3UseCase.invoicingRepository as LocalVoucherOrderCartRepository)
        .localSource
        .updateVoucherOrderCartTransactionV3(voucherOrderCart)
}
