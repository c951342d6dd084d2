package functional;

/** kotlin.jvm.functions.Function0 under the name the code uses. */
public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
}
