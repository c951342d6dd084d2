package dagger.hilt.android.internal.managers;

/** Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint under its obfuscated name. */
public interface i_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
