/*
 * Suspends the calling coroutine for one second, then returns Unit.
 */
package inventory.search

import kotlinx.coroutines.delay

internal suspend fun delayedSuspendLambda() {
    delay(1000)
}
