/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package app.hilt.fragments

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke(
    ) {
        delay(500)
    }
}
