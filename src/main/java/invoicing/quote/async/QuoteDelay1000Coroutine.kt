package invoicing.quote.async

import kotlinx.coroutines.delay

/**
 * Suspends the caller for 1000 ms without blocking its thread; updateQuotes calls it.
 */
suspend fun delay1000() {
    delay(1000)
}
