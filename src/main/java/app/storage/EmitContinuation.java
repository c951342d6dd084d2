package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for emit. Only the holder is saved, alongside label and the resumed result.
 */
public final class EmitContinuation extends ContinuationImpl {
    public ClientViewHolder savedHolder;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public EmitContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.emit(this);
    }
}
