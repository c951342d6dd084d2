package la;

/** dagger.hilt.internal.GeneratedComponentManager under its obfuscated name: b = generatedComponent. */
public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T b();

    @Override
    default T generatedComponent() {
        return b();
    }
}
