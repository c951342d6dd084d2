/*
 * Supplies a ProfileApi from NetworkIntegratorModule, given a Retrofit. Control runs from get()
 * through the provider and a Retrofit cast into the static provideProfileApi, which calls the
 * module and checks the result for null. No state besides the provider is kept, so each get()
 * produces whatever the module returns on that call.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.ProfileApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies ProfileApi from an Retrofit that retrofitProvider chooses.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideProfileApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideProfileApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // ClassCastException here if the provider yields another type.
    return provideProfileApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideProfileApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    ProfileApi api = NetworkIntegratorModule.INSTANCE.provideProfileApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
