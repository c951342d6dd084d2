/*
 * Supplies an IntegratorUbigeoApi by passing a Retrofit to
 * NetworkIntegratorModule.provideIntegratorUbigeoApi. get() resolves the Retrofit through the
 * stored provider on every call. The static method then invokes the module and rejects a null
 * result with NullPointerException. No api object is retained between calls.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorUbigeoApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies IntegratorUbigeoApi from an Retrofit. The Retrofit variant is chosen by the provider handed to
 * the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideIntegratorUbigeoApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideIntegratorUbigeoApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegratorUbigeoApi get() {
    // The Retrofit is fetched at call time, not at construction, so the provider must be ready
    // only when get() runs.
    return provideIntegratorUbigeoApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideIntegratorUbigeoApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideIntegratorUbigeoApiFactory(retrofitProvider);
  }

  public static IntegratorUbigeoApi provideIntegratorUbigeoApi(Retrofit retrofit) {
    IntegratorUbigeoApi api = NetworkIntegratorModule.INSTANCE.provideIntegratorUbigeoApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
