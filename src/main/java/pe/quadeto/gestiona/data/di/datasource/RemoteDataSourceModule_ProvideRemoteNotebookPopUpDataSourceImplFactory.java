/*
 * Supplies a RemoteNotebookPopUpDataSourceImpl. get resolves a NotebookPopUpApi and a
 * NetworkHandler from its two providers and routes them through the static provide method. That
 * method calls RemoteDataSourceModule.INSTANCE and refuses a null result. No result is stored, so
 * every get rebuilds through the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookPopUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource.RemoteNotebookPopUpDataSourceImpl;

import javax.inject.Provider;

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
  // The provider is stored unresolved, and the constructor does not check it for null.
  private final Provider<NotebookPopUpApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory(Provider<NotebookPopUpApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookPopUpDataSourceImpl get() {
    // Argument order is fixed by Java: the api provider is queried before the network handler
    // provider.
    return provideRemoteNotebookPopUpDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory create(Provider<NotebookPopUpApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookPopUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This is static, so it can be called with ready-made dependencies. A null from the module
  // raises a NullPointerException through Dagger's Preconditions.
  public static RemoteNotebookPopUpDataSourceImpl provideRemoteNotebookPopUpDataSourceImpl(NotebookPopUpApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookPopUpDataSourceImpl(api, networkHandler));
  }
}
