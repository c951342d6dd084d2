/*
 * Assembles a RemoteDeviceTokenDataSourceImpl from two suppliers, one for a DeviceTokenApi and one
 * for a NetworkHandler, through RemoteDataSourceModule.INSTANCE. Both suppliers are read on every
 * get(), the API first. The pair goes to the static provide method, which also serves callers that
 * already hold both objects.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory implements DescriptorHolder {
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl get() {
    // Arguments are evaluated left to right, so a failing api supplier stops the call before the
    // network handler is requested.
    return provideDeviceTokenRepositoryImpl((DeviceTokenApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideDeviceTokenRepositoryImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl provideDeviceTokenRepositoryImpl(DeviceTokenApi api,
      NetworkHandler networkHandler) {
    RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideDeviceTokenRepositoryImpl(api, networkHandler);
    // Rejects a null from the module with NullPointerException.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
