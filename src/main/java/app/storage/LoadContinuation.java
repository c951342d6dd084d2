/*
 * Holds the saved state of ClientViewHolder.load while it is suspended. savedHolder, saved and
 * savedValue keep its locals, label marks the resume point and result receives the resumed value.
 * invokeSuspend re-enters load with null arguments and passes this object back.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ClientViewHolder savedHolder;
    public Object saved;
    public Object savedValue;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public LoadContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.load(null, null, this);
    }
}
