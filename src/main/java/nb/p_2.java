package nb;

/** kotlin.jvm.functions.Function2 under its obfuscated name. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
