package coroutines.jvm;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses. */
public abstract class ContinuationResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationResult(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
