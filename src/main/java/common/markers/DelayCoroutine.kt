/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package common.markers

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(500)
}
