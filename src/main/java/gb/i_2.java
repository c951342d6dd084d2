package gb;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
