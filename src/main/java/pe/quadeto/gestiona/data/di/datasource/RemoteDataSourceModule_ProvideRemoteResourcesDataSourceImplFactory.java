/*
 * Builds a RemoteResourcesDataSourceImpl from a ResourcesApi and a NetworkHandler, both taken from
 * injected providers, by delegating to RemoteDataSourceModule.INSTANCE. The instance path through
 * get() resolves both dependencies and then calls the static provide method. That static method
 * can also be called directly with ready-made arguments. A null result from the module is rejected
 * there.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.ResourcesApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory implements DescriptorHolder {
  /**
   * This is a raw Provider, and get() casts its value to ResourcesApi, so a provider yielding any
   * other type fails there with a ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteResourcesDataSource.RemoteResourcesDataSourceImpl get() {
    // Both providers are queried on every call, api first, and the module is invoked again each
    // time.
    return provideRemoteResourcesDataSourceImpl((ResourcesApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Behaves like the constructor: the providers are only stored, and neither is invoked until
   * get() runs.
   */
  public static RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteResourcesDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteResourcesDataSource.RemoteResourcesDataSourceImpl provideRemoteResourcesDataSourceImpl(
      ResourcesApi api, NetworkHandler networkHandler) {
    RemoteResourcesDataSource.RemoteResourcesDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteResourcesDataSourceImpl(api, networkHandler);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
    Preconditions.checkNotNullFromProvides(impl);
    // Reaching this line means impl is non-null, because the check throws a NullPointerException
    // otherwise.
    return impl;
  }
}
