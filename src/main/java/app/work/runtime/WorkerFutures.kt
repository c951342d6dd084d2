/*
 * Suspends a coroutine on an ExecutorFuture: a future already done is read at once, otherwise a
 * FutureCompleter resumes the continuation when it completes.
 */
package app.work.runtime

import androidx.lifecycle.x0_2
import androidx.work.DirectExecutor
import androidx.work.Logger
import app.task.TaskWorker
import concurrent.ExecutorFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

suspend fun <T> ExecutorFuture<T>.awaitFuture(worker: TaskWorker): T {
    try {
        // Fast path with no suspension; an ExecutionException is unwrapped so the caller sees the
        // original cause.
        if (isDone) {
            return getFutureResult(this)
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    return suspendCancellableCoroutine { continuation ->
        this.executeWith(FutureCompleter(this, continuation, 0), DirectExecutor.INSTANCE)
        continuation.invokeOnCancellation(x0_2(20, worker, this))
    }
}

/**
 * Blocks until the future finishes, retrying get() after each interrupt, and re-sets the thread's
 * interrupt flag on exit so the interruption is not lost.
 */
fun <T> getFutureResult(future: Future<T>): T {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) Thread.currentThread().interrupt()
    }
}
