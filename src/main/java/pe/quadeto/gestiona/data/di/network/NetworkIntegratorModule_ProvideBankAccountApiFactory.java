package pe.quadeto.gestiona.data.di.network;

import app.task.k0;

import contract.c_2;

import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi;

import vu.o0_2;

import za.a_2;

/**
 * Supplies BankAccountApi from an o0_2. The o0_2 variant is chosen by the provider handed to the
 * constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideBankAccountApiFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkIntegratorModule_ProvideBankAccountApiFactory(
      a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountApi get() {
    // The provider is queried on each get(), and nothing is cached here.
    return provideBankAccountApi((o0_2) retrofitProvider.get());
  }

  public static NetworkIntegratorModule_ProvideBankAccountApiFactory create(
      a_2 retrofitProvider) {
    return new NetworkIntegratorModule_ProvideBankAccountApiFactory(retrofitProvider);
  }

  // Usable without a factory when an o0_2 is already at hand.
  public static BankAccountApi provideBankAccountApi(o0_2 retrofit) {
    BankAccountApi api = NetworkIntegratorModule.INSTANCE.provideBankAccountApi(retrofit);
    k0.f(api);
    return api;
  }
}
