package functional;

/** kotlin.jvm.functions.Function1 under the name the code uses. */
public interface Transform extends kotlin.jvm.functions.Function1<Object, Object> {
}
