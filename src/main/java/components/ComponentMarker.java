package components;

/**
 * Marks the application's singleton component as a Hilt component, so that dagger.hilt.EntryPoints
 * casts it to the entry points it implements.
 */
public interface ComponentMarker extends dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
}
