package app.hilt.fragment2;

/**
 * An injector entry point of the fragment component (the one for DetailInventoryProductFragment).
 * It declares no members: the Hilt fragment base only casts the component to it.
 */
public interface EmptyViewHolder {
}
