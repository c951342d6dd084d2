package invoicing.quote.async

import kotlinx.coroutines.delay

/**
 * Suspends the caller for 500 ms without blocking its thread; loadQuotes calls it.
 */
suspend fun delay500() {
    delay(500)
}
