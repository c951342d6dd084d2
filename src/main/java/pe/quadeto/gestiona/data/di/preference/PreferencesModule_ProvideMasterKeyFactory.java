package pe.quadeto.gestiona.data.di.preference;

import android.content.Context;

import app.task.Logger2;

import contract.DescriptorHolder;

import za.a_2;

/**
 * Produces the z1.c_2 value the module builds from a Context. It is also an input to
 * PreferencesModule_ProvideSecurePreferenceFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvideMasterKeyFactory implements DescriptorHolder<z1.c_2> {
  private final a_2<Context> contextProvider;

  public PreferencesModule_ProvideMasterKeyFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public z1.c_2 get() {
    return provideMasterKey(contextProvider.get());
  }

  public static PreferencesModule_ProvideMasterKeyFactory create(a_2<Context> contextProvider) {
    return new PreferencesModule_ProvideMasterKeyFactory(contextProvider);
  }

  public static z1.c_2 provideMasterKey(Context context) {
    z1.c_2 masterKey = PreferencesModule.INSTANCE.provideMasterKey(context);
    Logger2.checkNotNullFromProvides(masterKey);
    return masterKey;
  }
}
