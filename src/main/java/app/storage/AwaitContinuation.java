package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for await. Await is re-entered with a null first argument and reads its progress
 * from label.
 */
public final class AwaitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AwaitSource source;

    public AwaitContinuation(AwaitSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.source.await(null, this);
    }
}
