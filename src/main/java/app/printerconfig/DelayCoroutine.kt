/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package app.printerconfig

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun execute() {
        delay(timeMillis = 1000L)
    }
}
