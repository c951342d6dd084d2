package la;

/**
 * dagger.hilt.internal.GeneratedComponentManager under its obfuscated name: b = generatedComponent.
 * An implementer overrides one of the two names; each default forwards to the other.
 */
public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    default T b() {
        return generatedComponent();
    }

    @Override
    default T generatedComponent() {
        return b();
    }
}
