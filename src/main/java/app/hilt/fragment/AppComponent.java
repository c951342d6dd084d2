package app.hilt.fragment;

/**
 * An injector entry point of the fragment component (the one for AddresseeDetailsStepTwoFragment).
 * It declares no members: the Hilt fragment base only casts the component to it.
 */
public interface AppComponent {
}
