package entrypoint;

/**
 * An entry point of the activity component. Nothing reads a member of it; the activity component
 * (app.di.ViewModelComponent) only declares it.
 */
public interface BuilderEntryPoint {
}
