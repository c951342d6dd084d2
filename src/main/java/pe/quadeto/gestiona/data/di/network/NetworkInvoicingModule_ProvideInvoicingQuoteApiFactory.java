/*
 * Produces an InvoicingQuoteApi from a provided Retrofit through
 * NetworkInvoicingModule.INSTANCE.provideInvoicingQuoteApi. A null return from the module is
 * rejected rather than handed on.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingQuoteApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory implements DescriptorHolder<InvoicingQuoteApi> {
  // Set once in the constructor and queried on every get; a null provider only fails when get
  // dereferences it.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingQuoteApi get() {
    // Nothing is cached between calls, so the provider and the module method run on each one.
    return provideInvoicingQuoteApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory(retrofitProvider);
  }

  public static InvoicingQuoteApi provideInvoicingQuoteApi(Retrofit retrofit) {
    // Serves callers without a factory; checkNotNullFromProvides throws a NullPointerException if
    // provideInvoicingQuoteApi gives back null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingQuoteApi(retrofit));
  }
}
