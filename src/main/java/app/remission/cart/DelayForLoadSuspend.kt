/*
 * Pauses the caller for 500 milliseconds without blocking the thread it runs on.
 */
package app.remission.cart

import kotlinx.coroutines.delay

suspend fun delayForLoadSuspend() {
    delay(500)
}
