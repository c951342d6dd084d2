/*
 * Yields an InvoicingSireApi by passing the Retrofit from its provider to
 * NetworkInvoicingModule.INSTANCE.provideInvoicingSireApi, then checking the result for null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingSireApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingSireApiFactory implements DescriptorHolder<InvoicingSireApi> {
  // Assigned at construction and used only by get, which is also where a null provider first
  // throws.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingSireApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingSireApi get() {
    // Each call fetches a Retrofit and calls the module method again; no result is retained.
    return provideInvoicingSireApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingSireApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingSireApiFactory(retrofitProvider);
  }

  public static InvoicingSireApi provideInvoicingSireApi(Retrofit retrofit) {
    // Needs only a Retrofit, not an instance; checkNotNullFromProvides turns a null
    // InvoicingSireApi into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingSireApi(retrofit));
  }
}
