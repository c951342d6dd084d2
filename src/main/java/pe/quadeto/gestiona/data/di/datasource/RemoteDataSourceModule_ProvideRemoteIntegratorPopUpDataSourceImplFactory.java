/*
 * Provides a RemoteIntegratorPopUpDataSourceImpl by passing an IntegratorPopUpApi and a
 * NetworkHandler to RemoteDataSourceModule.INSTANCE. The factory keeps only the two suppliers.
 * get() reads both, the API first, casts them and defers to the static provide method, which
 * checks the module's result for null.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorPopUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory implements DescriptorHolder {
  /**
   * Untyped supplier whose value get() casts to IntegratorPopUpApi. A value of a different type
   * throws ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorPopUpDataSource.RemoteIntegratorPopUpDataSourceImpl get() {
    return provideRemoteIntegratorPopUpDataSourceImpl((IntegratorPopUpApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorPopUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteIntegratorPopUpDataSource.RemoteIntegratorPopUpDataSourceImpl provideRemoteIntegratorPopUpDataSourceImpl(
      IntegratorPopUpApi api, NetworkHandler networkHandler) {
    RemoteIntegratorPopUpDataSource.RemoteIntegratorPopUpDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorPopUpDataSourceImpl(api, networkHandler);
    // If the module returns null, NullPointerException is thrown and nothing is returned.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
