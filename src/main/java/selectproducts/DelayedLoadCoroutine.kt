/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package selectproducts

import kotlinx.coroutines.delay

internal suspend fun delayedLoadCoroutine() {
    delay(500)
}
