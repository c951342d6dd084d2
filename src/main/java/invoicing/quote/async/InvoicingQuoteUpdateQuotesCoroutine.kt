/*
 * Waits one second on the IO dispatcher, then clears the voucher loading flag and publishes the
 * given payment list as the updated quotes.
 */
package invoicing.quote.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

suspend fun InvoicingQuoteViewModel.updateQuotes(listTemp: List<LocalPayment>) {
    withContext(Dispatchers.IO) {
        delay1000()
    }
    _isVoucherLoading.value = false
    _updateListQuotes.value = listTemp
}
