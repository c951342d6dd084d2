/*
 * Builds SecurePreferences from a Context plus a MasterKey by handing both to
 * PreferencesModule.INSTANCE.provideSecurePreference, and rejects a null result. Construction only
 * stores the two providers. All lookups happen inside get() or in the direct static call.
 */
package pe.quadeto.gestiona.data.di.preference;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.preferences.SecurePreferences;

import javax.inject.Provider;

/**
 * Needs both a Context and the MasterKey value from PreferencesModule_ProvideMasterKeyFactory. Each
 * get() requests both again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideSecurePreferenceFactory implements DescriptorHolder<SecurePreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<MasterKey> masterKeyProvider;

  public PreferencesModule_ProvideSecurePreferenceFactory(Provider<Context> contextProvider,
      Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SecurePreferences get() {
    // Java evaluates arguments left to right, so the Context is requested before the MasterKey. If
    // the context provider throws, the key provider is never called.
    return provideSecurePreference(contextProvider.get(), masterKeyProvider.get());
  }

  public static PreferencesModule_ProvideSecurePreferenceFactory create(Provider<Context> contextProvider,
      Provider<MasterKey> masterKeyProvider) {
    return new PreferencesModule_ProvideSecurePreferenceFactory(contextProvider, masterKeyProvider);
  }

  public static SecurePreferences provideSecurePreference(Context context, MasterKey masterKey) {
    SecurePreferences preferences = PreferencesModule.INSTANCE.provideSecurePreference(context, masterKey);
    // NullPointerException here if the module gave back null preferences.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
