/*
 * Holds the saved state of the suspending static InvoicingDeliveryRequestMapper.copy. savedData
 * and iterator keep its locals across a suspension, label marks the resume point and result
 * receives the resumed value. Calls resume with null arguments, and the values come from these
 * fields.
 */
package app.storage;

import java.io.Serializable;
import java.util.Iterator;

import concurrent.InvoicingDeliveryRequestMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public Serializable savedData;
    public Iterator iterator;
    public int label;
    public Object result;

    public CopyContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return InvoicingDeliveryRequestMapper.copy(null, null, this);
    }
}
