/*
 * Suspends the calling coroutine for 500 milliseconds.
 */
package brarara

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke() {
        delay(500L)
    }
}
