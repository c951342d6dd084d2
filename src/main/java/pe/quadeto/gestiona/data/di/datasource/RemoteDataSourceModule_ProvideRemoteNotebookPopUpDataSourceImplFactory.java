package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource.RemoteNotebookPopUpDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookPopUpDataSourceImpl returns,
 * from the providers of its parameters (NotebookPopUpApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory implements DescriptorHolder<RemoteNotebookPopUpDataSourceImpl> {
  private final a_2<NotebookPopUpApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory(a_2<NotebookPopUpApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookPopUpDataSourceImpl get() {
    return provideRemoteNotebookPopUpDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory create(a_2<NotebookPopUpApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookPopUpDataSourceImpl provideRemoteNotebookPopUpDataSourceImpl(NotebookPopUpApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookPopUpDataSourceImpl(api, networkHandler));
  }
}
