package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies BankAccountApi from an Retrofit. The Retrofit variant is chosen by the provider handed to the
 * constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideBankAccountApiFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkIntegratorModule_ProvideBankAccountApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountApi get() {
    // The provider is queried on each get(), and nothing is cached here.
    return provideBankAccountApi((Retrofit) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideBankAccountApiFactory create(
      Provider retrofitProvider) {
    return new NetworkIntegratorModule_ProvideBankAccountApiFactory(retrofitProvider);
  }

  // Usable without a factory when an Retrofit is already at hand.
  public static BankAccountApi provideBankAccountApi(Retrofit retrofit) {
    BankAccountApi api = NetworkIntegratorModule.INSTANCE.provideBankAccountApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
