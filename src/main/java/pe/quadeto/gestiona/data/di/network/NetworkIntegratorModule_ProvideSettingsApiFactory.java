/*
 * Supplies a SettingsApi. get takes a Retrofit from the stored provider and passes it to the
 * static provideSettingsApi. That method calls the shared NetworkIntegratorModule.INSTANCE and
 * rejects a null result. No api is cached here, so every get asks the provider and the module
 * again.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SettingsApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkIntegratorModule.provideSettingsApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideSettingsApiFactory implements DescriptorHolder<SettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkIntegratorModule_ProvideSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // The Retrofit is looked up on each call, so whether calls share one Retrofit depends on the
    // provider given to create or the constructor.
    return provideSettingsApi(retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkIntegratorModule_ProvideSettingsApiFactory(retrofitProvider);
  }

  // A null from the module makes Dagger's Preconditions.checkNotNullFromProvides throw a
  // NullPointerException.
  public static SettingsApi provideSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkIntegratorModule.INSTANCE.provideSettingsApi(retrofit));
  }
}
