/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package app.reports

import kotlinx.coroutines.delay

suspend fun delayCoroutine(): Unit = delay(500)
