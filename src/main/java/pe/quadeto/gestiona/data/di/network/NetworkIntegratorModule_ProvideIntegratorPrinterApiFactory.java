/*
 * Supplies an IntegratorPrinterApi that NetworkIntegratorModule derives from a Retrofit. create()
 * and the constructor only store the provider. The work happens in get(), which fetches and casts
 * the Retrofit and then delegates to the static provideIntegratorPrinterApi. That static method is
 * the single place the module is called and the result null-checked, so both paths behave alike.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies IntegratorPrinterApi from an Retrofit. The Retrofit variant is chosen by the provider handed to
 * the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory implements Factory {
  // Raw Provider, so its value is cast to Retrofit in get() and a wrong type surfaces there.
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegratorPrinterApi get() {
    return provideIntegratorPrinterApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideIntegratorPrinterApiFactory(retrofitProvider);
  }

  public static IntegratorPrinterApi provideIntegratorPrinterApi(Retrofit retrofit) {
    IntegratorPrinterApi api = NetworkIntegratorModule.INSTANCE.provideIntegratorPrinterApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
