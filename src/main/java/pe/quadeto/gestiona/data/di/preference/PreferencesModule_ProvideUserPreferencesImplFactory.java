/*
 * Assembles a PreferenceManagerImpl from an UnSecurePreferences and a SecurePreferences. It
 * delegates to PreferencesModule.INSTANCE.provideUserPreferencesImpl and null-checks the result.
 * Its two providers yield the same types that the unsecure and secure preference factories in this
 * package produce.
 */
package pe.quadeto.gestiona.data.di.preference;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl;
import pe.quadeto.gestiona.data.preferences.SecurePreferences;
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideUserPreferencesImplFactory implements DescriptorHolder<PreferenceManagerImpl> {
  private final Provider<UnSecurePreferences> unSecurePreferencesProvider;

  // Despite the name, this provider supplies SecurePreferences; its value becomes the
  // securePreferences argument.
  private final Provider<SecurePreferences> encryptedSharedPreferencesProvider;

  public PreferencesModule_ProvideUserPreferencesImplFactory(
      Provider<UnSecurePreferences> unSecurePreferencesProvider,
      Provider<SecurePreferences> encryptedSharedPreferencesProvider) {
    this.unSecurePreferencesProvider = unSecurePreferencesProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
  }

  @Override
  public PreferenceManagerImpl get() {
    // Arguments are evaluated left to right, so UnSecurePreferences is obtained first. That order
    // matches the module method's parameters, unsecure then secure.
    return provideUserPreferencesImpl(unSecurePreferencesProvider.get(), encryptedSharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideUserPreferencesImplFactory create(
      Provider<UnSecurePreferences> unSecurePreferencesProvider,
      Provider<SecurePreferences> encryptedSharedPreferencesProvider) {
    return new PreferencesModule_ProvideUserPreferencesImplFactory(unSecurePreferencesProvider, encryptedSharedPreferencesProvider);
  }

  public static PreferenceManagerImpl provideUserPreferencesImpl(
      UnSecurePreferences unSecurePreferences, SecurePreferences securePreferences) {
    PreferenceManagerImpl impl = PreferencesModule.INSTANCE.provideUserPreferencesImpl(unSecurePreferences, securePreferences);
    // A null manager ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
