package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the locals of fetch across a suspension. The label field marks where fetch resumes, and
 * result carries the resumed value.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object saved;
    public Object savedValue;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public FetchContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.fetch(this);
    }
}
