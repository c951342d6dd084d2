/*
 * Supplies an IntegratorPopUpApi from NetworkIntegratorModule given a Retrofit. The path runs from
 * the provider through a cast into the static provideIntegratorPopUpApi, then the module call and
 * a null check. get() walks it in full each time because the factory stores only the provider. A
 * non-Retrofit value from the provider fails with ClassCastException inside get().
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies IntegratorPopUpApi from an Retrofit. The Retrofit variant is chosen by the provider handed to
 * the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegratorPopUpApi get() {
    return provideIntegratorPopUpApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideIntegratorPopUpApiFactory(retrofitProvider);
  }

  public static IntegratorPopUpApi provideIntegratorPopUpApi(Retrofit retrofit) {
    IntegratorPopUpApi api = NetworkIntegratorModule.INSTANCE.provideIntegratorPopUpApi(retrofit);
    // Turns a null module result into a NullPointerException here rather than later at a call
    // site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
