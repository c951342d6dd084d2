package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource.RemoteNotebookClientCacheDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookClientCacheDataSourceImpl returns,
 * from the providers of its parameters (NotebookClientCacheApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory implements DescriptorHolder<RemoteNotebookClientCacheDataSourceImpl> {
  private final a_2<NotebookClientCacheApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory(a_2<NotebookClientCacheApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookClientCacheDataSourceImpl get() {
    return provideRemoteNotebookClientCacheDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory create(a_2<NotebookClientCacheApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookClientCacheDataSourceImpl provideRemoteNotebookClientCacheDataSourceImpl(NotebookClientCacheApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookClientCacheDataSourceImpl(api, networkHandler));
  }
}
