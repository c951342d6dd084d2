/*
 * Suspends the calling coroutine for 500 ms without blocking its thread.
 */
package app.purchases.products

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayHalfSecond() {
    delay(500L)
}
