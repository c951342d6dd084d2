/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package inventory.search

import kotlinx.coroutines.delay

class DelayLambda {
    suspend operator fun invoke() {
        delay(500)
    }
}
