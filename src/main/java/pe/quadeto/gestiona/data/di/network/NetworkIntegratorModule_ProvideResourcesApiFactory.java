/*
 * Supplies a ResourcesApi by giving NetworkIntegratorModule a Retrofit. get() obtains that
 * Retrofit from the stored provider each time and hands it to the static provideResourcesApi,
 * where the module result is null-checked before return. Both entry points, get() and the static
 * method, end in the same module call and the same check.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies ResourcesApi from an Retrofit that retrofitProvider chooses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideResourcesApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideResourcesApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourcesApi get() {
    return provideResourcesApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideResourcesApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideResourcesApiFactory(retrofitProvider);
  }

  public static ResourcesApi provideResourcesApi(Retrofit retrofit) {
    ResourcesApi api = NetworkIntegratorModule.INSTANCE.provideResourcesApi(retrofit);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
