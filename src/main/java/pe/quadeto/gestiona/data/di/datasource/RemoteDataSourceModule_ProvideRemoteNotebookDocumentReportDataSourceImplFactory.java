/*
 * Creates a RemoteNotebookDocumentReportDataSourceImpl from a NotebookDocumentReportApi and a
 * NetworkHandler whenever get() is called. The two providers are captured once, through the
 * constructor or create, and are the only state held. get() resolves them and delegates to the
 * static provide method. That method calls RemoteDataSourceModule.INSTANCE and turns a null result
 * into a failure. No built data source is reused.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookDocumentReportApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource.RemoteNotebookDocumentReportDataSourceImpl;

import javax.inject.Provider;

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
  // Final, set once by the constructor, and resolved only from get().
  private final Provider<NotebookDocumentReportApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Stores the providers without validation. A null one fails with NullPointerException when get()
  // runs.
  public RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory(Provider<NotebookDocumentReportApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api provider first and the network handler provider second, then delegates to the
  // static builder.
  @Override
  public RemoteNotebookDocumentReportDataSourceImpl get() {
    return provideRemoteNotebookDocumentReportDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory create(Provider<NotebookDocumentReportApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookDocumentReportDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Accepts already-resolved dependencies. Dagger's Preconditions.checkNotNullFromProvides returns
  // the module's result when it is non-null and throws NullPointerException when it is null.
  public static RemoteNotebookDocumentReportDataSourceImpl provideRemoteNotebookDocumentReportDataSourceImpl(NotebookDocumentReportApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookDocumentReportDataSourceImpl(api, networkHandler));
  }
}
