package invoicing.newquote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.invoicing_new_quote.TalmeVexViewModel

suspend fun loadCartCoroutine(model: TalmeVexViewModel) {
    // Waits half a second first; cancelling the caller during the wait skips the load.
    delay(500L)
    // The cast only widens the generic type so any fetched value can be assigned.
    @Suppress("UNCHECKED_CAST")
    val cartEvent = model._invoicingQuoteOrderCart as SingleLiveEvent<Any?>
    // The cart is fetched off the main thread and then published through the event
    cartEvent.value = withContext(Dispatchers.IO) {
        fetchCartCoroutine(model)
    }
}
