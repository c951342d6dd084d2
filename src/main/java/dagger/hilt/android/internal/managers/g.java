package dagger.hilt.android.internal.managers;

/**
 * An entry point of the activity component under its obfuscated name. Nothing reads a member of
 * it; the activity component (app.di.ViewModelComponent) only declares it.
 */
public interface g {
}
