/*
 * Coroutine that passes its completion result to a wrapped Continuation, either through
 * DispatchedResume's cancellable path or by calling resumeWith directly. It reports that
 * continuation as its caller frame only when the continuation implements CallerFrame.
 */
package app.coroutines;

import app.checks.BuildChecker;
import app.coroutines.context.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.impl.CallerFrame;
import app.coroutines3.AbstractCoroutine;
import app.coroutines3.BuildersKt;

public class ResumeContinuation extends AbstractCoroutine implements CallerFrame {
    public final Continuation continuation;

    public ResumeContinuation(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeCancellableWith(Object result) {
        // The result is converted by BuildersKt.toResult, and the continuation is wrapped by
        // BuildChecker.wrap, before the cancellable resume.
        DispatchedResume.resumeCancellable(BuildChecker.wrap(this.continuation), BuildersKt.toResult(result));
    }

    @Override
    public void resumeUndispatched(Object result) {
        // Calls resumeWith directly, so the continuation runs on the calling thread with no
        // dispatch.
        this.continuation.resumeWith(BuildersKt.toResult(result));
    }
}
