/*
 * Cancellable job whose result can be awaited through a continuation.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

public interface SuspendableJob extends CancellableJob {
    Object awaitResult(Continuation completion);
}
