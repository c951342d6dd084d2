/*
 * Holds the saved state of ClientViewHolder.process across suspensions. The saved holder, object,
 * data, value, ProcessState and iterator keep its locals, so a loop over the iterator can resume
 * where it paused. label marks the resume point, result receives the resumed value, and
 * invokeSuspend calls process again with this object.
 */
package app.storage;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ClientViewHolder savedHolder;
    public Object saved;
    public Serializable savedData;
    public Object savedValue;
    public ProcessState state;
    public Iterator iterator;
    public int label;
    public Object result;
    public final ClientViewHolder holder;

    public ProcessContinuation(ClientViewHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.process(this);
    }
}
