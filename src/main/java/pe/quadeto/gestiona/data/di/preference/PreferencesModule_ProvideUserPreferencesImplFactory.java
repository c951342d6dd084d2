package pe.quadeto.gestiona.data.di.preference;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl;
import pe.quadeto.gestiona.data.preferences.SecurePreferences;
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences;

import za.a_2;

/**
 * Combines the unsecure and secure preference stores into a PreferenceManagerImpl. The field
 * encryptedSharedPreferencesProvider carries SecurePreferences and feeds the securePreferences
 * parameter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideUserPreferencesImplFactory implements DescriptorHolder<PreferenceManagerImpl> {
  private final a_2<UnSecurePreferences> unSecurePreferencesProvider;

  private final a_2<SecurePreferences> encryptedSharedPreferencesProvider;

  public PreferencesModule_ProvideUserPreferencesImplFactory(
      a_2<UnSecurePreferences> unSecurePreferencesProvider,
      a_2<SecurePreferences> encryptedSharedPreferencesProvider) {
    this.unSecurePreferencesProvider = unSecurePreferencesProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
  }

  @Override
  public PreferenceManagerImpl get() {
    // Unsecure preferences are resolved before secure ones. The distinct types make an argument
    // swap a compile error rather than a silent mix-up.
    return provideUserPreferencesImpl(unSecurePreferencesProvider.get(), encryptedSharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideUserPreferencesImplFactory create(
      a_2<UnSecurePreferences> unSecurePreferencesProvider,
      a_2<SecurePreferences> encryptedSharedPreferencesProvider) {
    return new PreferencesModule_ProvideUserPreferencesImplFactory(unSecurePreferencesProvider, encryptedSharedPreferencesProvider);
  }

  public static PreferenceManagerImpl provideUserPreferencesImpl(
      UnSecurePreferences unSecurePreferences, SecurePreferences securePreferences) {
    PreferenceManagerImpl impl = PreferencesModule.INSTANCE.provideUserPreferencesImpl(unSecurePreferences, securePreferences);
    Logger2.checkNotNullFromProvides(impl);
    return impl;
  }
}
