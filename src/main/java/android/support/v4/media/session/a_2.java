/*
 * Adapts a coroutine Deferred to ExecutorFuture. Completion handlers on the Deferred release a
 * one-shot latch for the blocking get calls and run each listener that executeWith registers.
 * Cancel and the status checks read the Deferred directly.
 */
package android.support.v4.media.session;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.ExecutorFuture;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * R8-merged holder: b = a Deferred seen as a future (adservices' asListenableFuture). It builds an
 * ExecutorFuture adapter rather than forwarding to one library call, so it stays.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> ExecutorFuture b(Deferred<? extends T> deferred) {
        // Released once when the Deferred completes in any way (value, failure or cancellation);
        // both get overloads wait on it.
        CountDownLatch done = new CountDownLatch(1);
        deferred.invokeOnCompletion(cause -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        return new ExecutorFuture() {
            @Override
            public void executeWith(Runnable runnable, Executor executor) {
                // Each call adds its own handler, so every listener runs on its executor after
                // completion, or right away if the Deferred has already completed.
                deferred.invokeOnCompletion(cause -> {
                    executor.execute(runnable);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // mayInterruptIfRunning is ignored; the result is false if the Deferred finished
                // before it could be cancelled.
                deferred.cancel(null);
                return deferred.isCancelled();
            }

            @Override
            public boolean isCancelled() {
                return deferred.isCancelled();
            }

            @Override
            public boolean isDone() {
                return deferred.isCompleted();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                done.await();
                return result();
            }

            @Override
            public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                // The await returns false when the wait runs out before completion, which becomes
                // a TimeoutException.
                if (!done.await(timeout, unit)) {
                    throw new TimeoutException();
                }
                return result();
            }

            private Object result() throws ExecutionException {
                // Any completion exception, cancellation included, is thrown wrapped in
                // ExecutionException; otherwise the completed value is returned.
                Throwable failure = deferred.getCompletionExceptionOrNull();
                if (failure != null) {
                    throw new ExecutionException(failure);
                }
                return deferred.getCompleted();
            }
        };
    }
}
