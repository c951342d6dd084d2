package app.coroutines.impl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses. */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
