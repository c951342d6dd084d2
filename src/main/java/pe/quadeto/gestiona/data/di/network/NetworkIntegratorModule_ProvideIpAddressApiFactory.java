/*
 * Supplies an IpAddressApi that NetworkIntegratorModule creates from a Retrofit. get() casts the
 * provider's value to Retrofit and forwards it to the static provideIpAddressApi, which calls the
 * module and throws NullPointerException on a null result. The factory keeps only the provider, so
 * each get() repeats the module call.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.IpAddressApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies IpAddressApi from an Retrofit that retrofitProvider chooses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideIpAddressApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideIpAddressApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IpAddressApi get() {
    return provideIpAddressApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideIpAddressApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideIpAddressApiFactory(retrofitProvider);
  }

  public static IpAddressApi provideIpAddressApi(Retrofit retrofit) {
    IpAddressApi api = NetworkIntegratorModule.INSTANCE.provideIpAddressApi(retrofit);
    // Null guard shared by get() and direct static callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
