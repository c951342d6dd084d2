/*
 * Supplies a StoresApi. get resolves a Retrofit from its single provider and hands it to the
 * static provideStoresApi. That method delegates to NetworkIntegratorModule.INSTANCE and
 * null-checks the result. Because nothing is stored, each get produces whatever the module returns
 * for that call.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.StoresApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkIntegratorModule.provideStoresApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideStoresApiFactory implements DescriptorHolder<StoresApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkIntegratorModule_ProvideStoresApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    // The provider is queried anew on every get, so Retrofit reuse is up to the provider.
    return provideStoresApi(retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideStoresApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkIntegratorModule_ProvideStoresApiFactory(retrofitProvider);
  }

  // This static method can be called directly with a Retrofit. A null result raises a
  // NullPointerException through Dagger's Preconditions.
  public static StoresApi provideStoresApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkIntegratorModule.INSTANCE.provideStoresApi(retrofit));
  }
}
