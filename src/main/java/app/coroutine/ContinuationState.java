/*
 * Suspension state for PopUpChecker.getPopUp. It holds the resume label, the last delivered result
 * and spare slots, and on resumption it calls back into getPopUp with itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final PopUpChecker host;
    public PopUpChecker owner;
    public int label;
    public Object result;
    public String tag;

    public ContinuationState(PopUpChecker host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // This object is passed as the continuation so getPopUp can read label and result.
        return this.host.getPopUp(null, this);
    }
}
