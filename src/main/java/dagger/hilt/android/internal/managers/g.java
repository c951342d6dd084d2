package dagger.hilt.android.internal.managers;

/** Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under its obfuscated name. */
public interface g extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
