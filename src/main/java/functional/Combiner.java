package functional;

/** kotlin.jvm.functions.Function2 under the name the code uses. */
public interface Combiner extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
