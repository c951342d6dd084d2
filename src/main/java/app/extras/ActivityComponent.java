package app.extras;

/**
 * An injector entry point of the activity component (ViewModelComponent implements it), as the other screens'
 * component interfaces, and the Hilt activity component it stands for: the quote detail product screen's injector casts the component to it.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
