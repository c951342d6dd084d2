package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi;
import retrofit2.Retrofit;

import za.a_2;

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
  private final a_2<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingQuoteApi get() {
    return provideInvoicingQuoteApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingQuoteApiFactory(retrofitProvider);
  }

  public static InvoicingQuoteApi provideInvoicingQuoteApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingQuoteApi(retrofit));
  }
}
