/*
 * Suspends the caller for half a second without blocking its thread.
 */
package app.expenses.detail

import kotlinx.coroutines.delay

class RefreshDelay {
    suspend operator fun invoke() {
        delay(500L)
    }
}
