package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookExpenseApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource.RemoteNotebookExpenseDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookExpenseDataSourceImpl returns,
 * from the providers of its parameters (NotebookExpenseApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory implements DescriptorHolder<RemoteNotebookExpenseDataSourceImpl> {
  private final a_2<NotebookExpenseApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory(a_2<NotebookExpenseApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookExpenseDataSourceImpl get() {
    return provideRemoteNotebookExpenseDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory create(a_2<NotebookExpenseApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookExpenseDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookExpenseDataSourceImpl provideRemoteNotebookExpenseDataSourceImpl(NotebookExpenseApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookExpenseDataSourceImpl(api, networkHandler));
  }
}
