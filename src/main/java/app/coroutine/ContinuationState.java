package app.coroutine;

import coroutines.Continuation;

public final class ContinuationState extends Continuation {
    public final PopUpChecker host;
    public PopUpChecker owner;
    public int label;
    public Object result;
    public String tag;

    public ContinuationState(PopUpChecker host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    /**
     * Stores the resumed value, then re-enters getPopUp with this same state object so it
     * continues from label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.host.getPopUp(null, this);
    }
}
