/*
 * Reads the cart on the IO dispatcher, then publishes it, null included, and clears the voucher
 * loading flag back on the caller's context.
 */
package invoicing.quote.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

suspend fun InvoicingQuoteViewModel.loadCart() {
    val cart = withContext(Dispatchers.IO) {
        fetchCart()
    }
    _dbVoucherOrderCart.value = cart
    _isVoucherLoading.value = false
}
