/*
 * Completion handler whose behaviour depends on kind. Kind 0 passes the cause to a Function1
 * target. Any other kind resumes an AwaitCompletion target with the outcome of the job returned by
 * getJob.
 */
package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v2.ViewBindings;

public final class ResumeTask extends CompletionHandlerBase {
    public final int kind;
    public final Object target;

    public ResumeTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both cases do the same thing; the work that depends on kind happens in
        // invoke(Throwable).
        switch (kind) {

            case 0: {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            default: {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

        }
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (kind) {

            case 0:
                ((Function1) target).invoke(cause);
                return;

            default:
                JobSupport job = getJob();
                Object state = job.getState();
                // An exceptional state resumes the awaiter with a failure carrying its cause, and
                // any other state is passed through as the success value.
                if (state instanceof CompletedExceptionally) {
                    ((AwaitCompletion) target).resumeWith(
                            ViewBindings.failure(((CompletedExceptionally) state).cause)
                    );
                } else {
                    ((AwaitCompletion) target).resumeWith(
                            BuildersKt.success(state)
                    );
                }
                return;

        }
    }
}
