package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource.RemoteNotebookDocumentReportDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookDocumentReportDataSourceImpl returns,
 * from the providers of its parameters (NotebookDocumentReportApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory implements DescriptorHolder<RemoteNotebookDocumentReportDataSourceImpl> {
  private final a_2<NotebookDocumentReportApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory(a_2<NotebookDocumentReportApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookDocumentReportDataSourceImpl get() {
    return provideRemoteNotebookDocumentReportDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory create(a_2<NotebookDocumentReportApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookDocumentReportDataSourceImpl provideRemoteNotebookDocumentReportDataSourceImpl(NotebookDocumentReportApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookDocumentReportDataSourceImpl(api, networkHandler));
  }
}
