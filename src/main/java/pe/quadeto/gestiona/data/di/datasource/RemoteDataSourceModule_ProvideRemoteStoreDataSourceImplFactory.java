/*
 * Creates a RemoteStoresDataSourceImpl out of a StoresApi and a NetworkHandler through
 * RemoteDataSourceModule.INSTANCE.provideRemoteStoreDataSourceImpl. get() pulls both dependencies
 * from the injected providers and forwards them to the static provide method. The static method is
 * also usable on its own. A null from the module stops it before returning.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.StoresApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteStoresDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, and get() casts its value to StoresApi, so a provider of another type fails
   * there with a ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteStoresDataSource.RemoteStoresDataSourceImpl get() {
    // Resolves the api, then the network handler, and calls the module on every invocation without
    // caching.
    return provideRemoteStoreDataSourceImpl((StoresApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Stores the providers unchanged, and nothing is resolved until get() is called.
   */
  public static RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteStoreDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteStoresDataSource.RemoteStoresDataSourceImpl provideRemoteStoreDataSourceImpl(
      StoresApi api, NetworkHandler networkHandler) {
    RemoteStoresDataSource.RemoteStoresDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteStoreDataSourceImpl(api, networkHandler);
    // Preconditions.checkNotNullFromProvides receives the module's result before it is returned.
    Preconditions.checkNotNullFromProvides(impl);
    // A null from the module never gets here, because the preceding check throws a
    // NullPointerException instead.
    return impl;
  }
}
