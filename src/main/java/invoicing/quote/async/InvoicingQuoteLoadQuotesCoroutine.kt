/*
 * Waits half a second on the IO dispatcher, then, back on the caller's context, clears the quotes
 * loading flag and fires the create-list event, in that order.
 */
package invoicing.quote.async

import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteViewModel

suspend fun InvoicingQuoteViewModel.loadQuotes() {
    withContext(Dispatchers.IO) {
        delay500()
    }
    _isLoadingQuotes.value = false
    _createListQuotes.triggerEvent()
}
