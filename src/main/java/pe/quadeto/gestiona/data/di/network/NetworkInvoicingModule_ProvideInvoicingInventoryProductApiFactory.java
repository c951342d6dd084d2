/*
 * Creates an InvoicingInventoryProductApi: get takes a Retrofit from the stored provider and the
 * static method passes it to NetworkInvoicingModule.INSTANCE.provideInvoicingInventoryProductApi,
 * throwing if that returns null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingInventoryProductApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingInventoryProductApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory implements DescriptorHolder<InvoicingInventoryProductApi> {
  // Left as passed in; it is consulted on every get, so a null provider is first noticed there
  // with a NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingInventoryProductApi get() {
    // Each call repeats the lookup and the module call, since the factory holds no earlier
    // InvoicingInventoryProductApi.
    return provideInvoicingInventoryProductApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingInventoryProductApiFactory(retrofitProvider);
  }

  public static InvoicingInventoryProductApi provideInvoicingInventoryProductApi(Retrofit retrofit) {
    // Can be called without an instance; a null from the module method becomes a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingInventoryProductApi(retrofit));
  }
}
