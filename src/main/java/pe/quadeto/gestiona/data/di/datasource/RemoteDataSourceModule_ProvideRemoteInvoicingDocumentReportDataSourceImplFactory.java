package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource.RemoteInvoicingDocumentReportDataSourceImpl;

import za.a_2;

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
  private final a_2<InvoicingDocumentReportApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory(a_2<InvoicingDocumentReportApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingDocumentReportDataSourceImpl get() {
    return provideRemoteInvoicingDocumentReportDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory create(a_2<InvoicingDocumentReportApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingDocumentReportDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingDocumentReportDataSourceImpl provideRemoteInvoicingDocumentReportDataSourceImpl(InvoicingDocumentReportApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingDocumentReportDataSourceImpl(api, networkHandler));
  }
}
