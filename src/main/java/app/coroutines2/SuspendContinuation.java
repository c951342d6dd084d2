/*
 * Carries the locals of a suspended InvoicingClientViewHolder.resume call between its steps;
 * invokeSuspend stores the incoming result and hands this same object back to resume.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import semaphore.Executable;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final InvoicingClientViewHolder owner;
    public Object pending;
    public InvoicingProductsViewHolder source;
    public Map entries;
    public Map extras;
    public Executable sink;
    public Object result;
    public Iterator iterator;

    public SuspendContinuation(InvoicingClientViewHolder that, ContinuationImpl preceding) {
        super(preceding);
        this.owner = that;
    }

    @Override
    public final Object invokeSuspend(Object tmp) {
        this.result = tmp;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 keeps its low bits
        // and becomes negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
