package app.coroutines.impl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
