/*
 * Suspends the caller for 500 milliseconds without blocking its thread.
 */
package app.launcher

class DelayCoroutine() {
    suspend operator fun invoke() {
        return kotlinx.coroutines.delay(500L)
    }
}
