/*
 * Supplies a FenteLioApi by handing a Retrofit to
 * NetworkIntegratorModule.provideAssignedCorrelativeApi. get() pulls the Retrofit from the stored
 * provider, casts it and goes through the static method, whose null check turns a null module
 * result into a NullPointerException. Because nothing is cached, two get() calls return whatever
 * the provider and module give on each call.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies FenteLioApi from one Retrofit value. Which Retrofit it receives depends on whoever
 * supplies retrofitProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenteLioApi get() {
    return provideAssignedCorrelativeApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideAssignedCorrelativeApiFactory(retrofitProvider);
  }

  // Callable directly with any Retrofit, bypassing the provider.
  public static FenteLioApi provideAssignedCorrelativeApi(Retrofit retrofit) {
    FenteLioApi api = NetworkIntegratorModule.INSTANCE.provideAssignedCorrelativeApi(retrofit);
    // Checked before returning so that callers of the static path get the same null guard as
    // get().
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
