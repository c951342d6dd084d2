/*
 * Supplies a RemoteInvoicingDocumentReportDataSourceImpl by combining an
 * InvoicingDocumentReportApi and a NetworkHandler. Both come from providers captured at
 * construction. get() resolves the providers, and the static provide method asks
 * RemoteDataSourceModule.INSTANCE to build the data source, then rejects a null result. Each get()
 * repeats the whole chain because this class stores no built instance.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource.RemoteInvoicingDocumentReportDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingDocumentReportDataSourceImpl returns,
 * from the providers of its parameters (InvoicingDocumentReportApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingDocumentReportDataSourceImpl> {
  // Paired with networkHandlerProvider below. Both are final, so the sources chosen at
  // construction stay fixed for the object's life.
  private final Provider<InvoicingDocumentReportApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory(Provider<InvoicingDocumentReportApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Each call resolves both providers, api before network handler, then builds through the module.
  // Two calls therefore make two module calls.
  @Override
  public RemoteInvoicingDocumentReportDataSourceImpl get() {
    return provideRemoteInvoicingDocumentReportDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Equivalent to calling the constructor with the same two providers.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory create(Provider<InvoicingDocumentReportApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Can be called without any provider when the api and handler already exist. Dagger's
  // Preconditions.checkNotNullFromProvides passes a non-null module result through and throws
  // NullPointerException on null.
  public static RemoteInvoicingDocumentReportDataSourceImpl provideRemoteInvoicingDocumentReportDataSourceImpl(InvoicingDocumentReportApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingDocumentReportDataSourceImpl(api, networkHandler));
  }
}
