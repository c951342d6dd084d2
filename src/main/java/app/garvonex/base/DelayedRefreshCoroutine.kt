/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package app.garvonex.base

import kotlinx.coroutines.delay

internal suspend fun delayedRefresh() {
    delay(500)
}
