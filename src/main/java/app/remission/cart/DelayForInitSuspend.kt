/*
 * Suspends the caller for 500 milliseconds without blocking its thread.
 */
package app.remission.cart

import kotlinx.coroutines.delay

suspend fun delayForInitSuspend() {
    delay(500)
}
