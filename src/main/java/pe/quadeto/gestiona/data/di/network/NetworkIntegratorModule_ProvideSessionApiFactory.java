/*
 * Supplies a SessionApi from NetworkIntegratorModule given a Retrofit. get() takes the Retrofit
 * from the stored provider at call time, casts it and routes it through the static
 * provideSessionApi, which calls the module and throws NullPointerException on a null result. With
 * only the provider as state, each get() yields the module's result for that call.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.SessionApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies SessionApi from an Retrofit that retrofitProvider chooses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideSessionApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideSessionApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    // A non-Retrofit value from the provider fails here with ClassCastException.
    return provideSessionApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideSessionApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideSessionApiFactory(retrofitProvider);
  }

  public static SessionApi provideSessionApi(Retrofit retrofit) {
    SessionApi api = NetworkIntegratorModule.INSTANCE.provideSessionApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
