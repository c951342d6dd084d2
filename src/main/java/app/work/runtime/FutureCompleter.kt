/*
 * Resumes a coroutine continuation once its ExecutorFuture has finished: a cancelled future
 * cancels the continuation, a value resumes it, and an ExecutionException resumes it with the
 * underlying cause.
 */
package app.work.runtime

import concurrent.ExecutorFuture
import futures.CompletableTask
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureCompleter<T>(
    val future: ExecutorFuture<T>,
    val completer: CancellableContinuation<T>,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 reads the result with getFutureResult, which retries after interrupts and
            // restores the flag; other kinds use CompletableTask.getUninterruptibly.
            0 -> {
                if (future.isCancelled) {
                    completer.cancel()
                } else {
                    try {
                        completer.resume(getFutureResult(future))
                    } catch (cause: ExecutionException) {
                        // The !! requires the ExecutionException to carry a cause.
                        completer.resumeWithException(cause.cause!!)
                    }
                }
            }
            else -> {
                if (future.isCancelled) {
                    completer.cancel()
                } else {
                    try {
                        completer.resume(CompletableTask.getUninterruptibly(future))
                    } catch (cause: ExecutionException) {
                        completer.resumeWithException(cause.cause!!)
                    }
                }
            }
        }
    }
}
