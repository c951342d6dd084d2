/*
 * Runs a suspending block against the scope and settles the completer. A result goes to set, any
 * other failure goes to setException, and cancellation cancels the backing future instead.
 */
package app.task

import app.coroutines3.ContextProvider
import futures.FutureCompleter
import java.util.concurrent.CancellationException

internal suspend fun runTaskCoroutine(scope: ContextProvider, block: suspend ContextProvider.() -> Any?, future: FutureCompleter) {
    try {
        future.set(block(scope))
    } catch (e: Throwable) {
        if (e is CancellationException) {
            // Cancel the backing future without notifying the completer
            future.attemptedSetting = true
            val safeFuture = future.future
            // References are cleared only if cancel(true) succeeds; a future that has already
            // completed keeps them.
            if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                future.tag = null
                future.future = null
                future.cancellationFuture = null
            }
        } else {
            future.setException(e)
        }
    }
}
