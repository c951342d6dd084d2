package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies ChangePasswordApi from an Retrofit. The Retrofit variant is chosen by the provider handed to
 * the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordApi get() {
    // Each get() queries the provider again. A non-Retrofit result throws ClassCastException.
    return provideIntegratorChangePasswordApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideIntegratorChangePasswordApiFactory(retrofitProvider);
  }

  // Static entry point. Sharing of the result depends on NetworkIntegratorModule.
  public static ChangePasswordApi provideIntegratorChangePasswordApi(Retrofit retrofit) {
    ChangePasswordApi api = NetworkIntegratorModule.INSTANCE.provideIntegratorChangePasswordApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
