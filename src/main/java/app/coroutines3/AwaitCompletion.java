/*
 * Resumes a caller that is awaiting a job, and picks the cancellation cause to report. It prefers
 * the awaited job's own failure to the parent's cancellation exception.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

public final class AwaitCompletion extends CancellableContinuation {
    public final JobSupport job;

    public AwaitCompletion(Continuation delegate, JobSupport job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final Throwable getContinuationCancellationCause(JobSupport parent) {
        // A Finishing state with no root cause yet falls through to the later checks and, failing
        // those, to the parent's cancellation exception.
        Object state = job.getState();
        if (state instanceof Finishing) {
            Throwable root = ((Finishing) state).getRootCause();
            if (root != null) {
                return root;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
