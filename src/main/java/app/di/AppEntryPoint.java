package app.di;

/**
 * The Application's injector entry point of the singleton component. It declares no members: the
 * Application reads the providers it needs straight from DashboardComponent's fields.
 */
public interface AppEntryPoint {
}
