package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookCategoryApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource.RemoteNotebookCategoryDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookCategoryDataSourceImpl returns,
 * from the providers of its parameters (NotebookCategoryApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory implements DescriptorHolder<RemoteNotebookCategoryDataSourceImpl> {
  private final a_2<NotebookCategoryApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory(a_2<NotebookCategoryApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookCategoryDataSourceImpl get() {
    return provideRemoteNotebookCategoryDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory create(a_2<NotebookCategoryApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookCategoryDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookCategoryDataSourceImpl provideRemoteNotebookCategoryDataSourceImpl(NotebookCategoryApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookCategoryDataSourceImpl(api, networkHandler));
  }
}
