package app.dispatch2;

/**
 * An injector entry point of the activity component (ViewModelComponent implements it). It declares
 * no members: the activity injector only casts the component to it and fills the fields itself.
 */
public interface RemissionSearchComponent {
}
