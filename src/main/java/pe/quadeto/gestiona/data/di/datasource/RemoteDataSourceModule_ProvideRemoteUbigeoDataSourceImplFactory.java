/*
 * Yields a RemoteUbigeoDataSourceImpl built by RemoteDataSourceModule.INSTANCE from a UbigeoApi
 * and a NetworkHandler. get() resolves these from the two stored providers and hands them to the
 * static provide method. The same static method accepts explicit arguments from other callers. It
 * never returns the module's result if that result is null.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, and get() casts its value to UbigeoApi, so an unexpected type fails with a
   * ClassCastException there.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteUbigeoDataSource.RemoteUbigeoDataSourceImpl get() {
    // Both providers are queried on each call, api before network handler, and the module runs
    // every time.
    return provideRemoteUbigeoDataSourceImpl((UbigeoApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Same effect as the constructor, with the providers held until get() invokes them.
   */
  public static RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteUbigeoDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteUbigeoDataSource.RemoteUbigeoDataSourceImpl provideRemoteUbigeoDataSourceImpl(
      UbigeoApi api, NetworkHandler networkHandler) {
    RemoteUbigeoDataSource.RemoteUbigeoDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteUbigeoDataSourceImpl(api, networkHandler);
    // The module's instance goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(impl);
    // impl cannot be null here, since the check throws a NullPointerException for a null module
    // result.
    return impl;
  }
}
