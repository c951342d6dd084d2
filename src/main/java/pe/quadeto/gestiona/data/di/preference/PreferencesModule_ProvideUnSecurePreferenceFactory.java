/*
 * Builds UnSecurePreferences from a Context alone. get() resolves the Context, passes it to
 * PreferencesModule.INSTANCE.provideUnSecurePreference and returns the result after a null check.
 * Unlike the secure variant, no MasterKey is involved.
 */
package pe.quadeto.gestiona.data.di.preference;

import android.content.Context;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.preferences.UnSecurePreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideUnSecurePreferenceFactory implements DescriptorHolder<UnSecurePreferences> {
  // Queried on each get(); the preferences object is never stored in this class.
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideUnSecurePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnSecurePreferences get() {
    return provideUnSecurePreference(contextProvider.get());
  }

  public static PreferencesModule_ProvideUnSecurePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideUnSecurePreferenceFactory(contextProvider);
  }

  public static UnSecurePreferences provideUnSecurePreference(Context context) {
    UnSecurePreferences preferences = PreferencesModule.INSTANCE.provideUnSecurePreference(context);
    // A null from the module fails with NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
