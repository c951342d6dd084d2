/*
 * Turns a Context into a MasterKey through PreferencesModule.INSTANCE.provideMasterKey and checks
 * that the result is not null. get() resolves the Context from its provider each time it runs;
 * create() and the constructor only record that provider.
 */
package pe.quadeto.gestiona.data.di.preference;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import javax.inject.Provider;

/**
 * Produces the MasterKey value the module builds from a Context. It is also an input to
 * PreferencesModule_ProvideSecurePreferenceFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideMasterKeyFactory implements DescriptorHolder<MasterKey> {
  // No MasterKey is cached here, so each get() asks the module for a key again.
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideMasterKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterKey get() {
    return provideMasterKey(contextProvider.get());
  }

  public static PreferencesModule_ProvideMasterKeyFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideMasterKeyFactory(contextProvider);
  }

  public static MasterKey provideMasterKey(Context context) {
    MasterKey masterKey = PreferencesModule.INSTANCE.provideMasterKey(context);
    // A null key stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(masterKey);
    return masterKey;
  }
}
