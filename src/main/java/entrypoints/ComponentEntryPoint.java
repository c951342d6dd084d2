package entrypoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under the name the singleton
 * component's base implements: the Hilt fragments ask the application's component for it.
 */
public interface ComponentEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
