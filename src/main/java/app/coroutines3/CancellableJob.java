/*
 * Context element that reports whether a job is active and cancels it with a cause.
 */
package app.coroutines3;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface CancellableJob extends CoroutineContext.Element {
    boolean isActive();

    void cancel(CancellationException cause);
}
