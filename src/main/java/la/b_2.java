package la;

/** dagger.hilt.internal.GeneratedComponentManager under its obfuscated name. */
public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
