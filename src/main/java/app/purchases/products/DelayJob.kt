/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package app.purchases.products

import kotlinx.coroutines.delay

class DelayJob {
    suspend fun run() {
        delay(1000L)
    }
}
