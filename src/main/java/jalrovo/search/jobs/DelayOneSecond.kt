/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayOneSecond() {
    delay(1000L)
}
