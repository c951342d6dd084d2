package components;

/** dagger.hilt.internal.GeneratedComponentManager under the name a Hilt fragment base implements. */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
