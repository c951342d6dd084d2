package functional;

/** kotlin.jvm.functions.Function0 under the name the code uses. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
