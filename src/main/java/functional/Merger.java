package functional;

/** kotlin.jvm.functions.Function3 under the name the code uses. */
public interface Merger extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
