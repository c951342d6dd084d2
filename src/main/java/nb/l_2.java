package nb;

/** kotlin.jvm.functions.Function1 under its obfuscated name. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
