/*
 * Builds a RemoteNotebookClientCacheDataSourceImpl on demand from a NotebookClientCacheApi and a
 * NetworkHandler. Both are held as providers and resolved only inside get(). They are then
 * forwarded to the static provide method, which has RemoteDataSourceModule.INSTANCE create the
 * data source and rejects a null result. Each get() call goes through the module again, because no
 * instance is stored.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource.RemoteNotebookClientCacheDataSourceImpl;

import javax.inject.Provider;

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
  // Kept as a provider, so constructing this object triggers no dependency lookup.
  private final Provider<NotebookClientCacheApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory(Provider<NotebookClientCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api before the network handler, then builds through the static method so the null
  // guard always applies.
  @Override
  public RemoteNotebookClientCacheDataSourceImpl get() {
    return provideRemoteNotebookClientCacheDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Equivalent to the constructor; adds no behaviour.
  public static RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory create(Provider<NotebookClientCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookClientCacheDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException if the module
  // method returns null, and otherwise returns the value unchanged.
  public static RemoteNotebookClientCacheDataSourceImpl provideRemoteNotebookClientCacheDataSourceImpl(NotebookClientCacheApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookClientCacheDataSourceImpl(api, networkHandler));
  }
}
