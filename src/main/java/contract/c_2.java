package contract;

/** dagger.internal.Factory under its obfuscated name. */
public interface c_2<T> extends dagger.internal.Factory<T> {
}
