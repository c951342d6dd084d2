/*
 * Turns a Retrofit from its provider into an InvoicingDocumentReportApi by calling
 * NetworkInvoicingModule.INSTANCE.provideInvoicingDocumentReportApi. The result is checked for
 * null before it is returned.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingDocumentReportApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory implements DescriptorHolder<InvoicingDocumentReportApi> {
  // The only state this class holds; it is set in the constructor and queried each time get runs,
  // which is also when a null provider fails.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingDocumentReportApi get() {
    // There is no caching here, so each call queries the provider and invokes the module method
    // once more.
    return provideInvoicingDocumentReportApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingDocumentReportApiFactory(retrofitProvider);
  }

  public static InvoicingDocumentReportApi provideInvoicingDocumentReportApi(Retrofit retrofit) {
    // Also callable directly with a Retrofit; checkNotNullFromProvides raises a
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingDocumentReportApi(retrofit));
  }
}
