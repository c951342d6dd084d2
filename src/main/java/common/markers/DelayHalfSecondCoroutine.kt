/*
 * Suspends the calling coroutine for 500 milliseconds, ignoring the passed scope.
 */
package common.markers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits half a second
class DelayHalfSecondCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}
