/*
 * Holds the saved state of the static ClientViewHolder.save while it is suspended. saved,
 * savedHolder and the ChannelSender keep its locals across a suspension, label marks the resume
 * point and result receives the resumed value. invokeSuspend resumes by calling save with this
 * holder, a null argument and this object.
 */
package app.storage;

import jobs.ChannelSender;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object saved;
    public ClientViewHolder savedHolder;
    public ChannelSender sender;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public SaveContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ClientViewHolder.save(this.holder, null, this);
    }
}
