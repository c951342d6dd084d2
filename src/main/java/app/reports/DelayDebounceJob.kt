/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package app.reports

import kotlinx.coroutines.delay

internal class DelayDebounceJob {
    suspend operator fun invoke() = delay(500)
}
