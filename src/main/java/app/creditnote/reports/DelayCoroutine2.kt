/*
 * Suspends the calling coroutine for half a second without blocking its thread.
 */
package app.creditnote.reports

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    return delay(500L)
}
