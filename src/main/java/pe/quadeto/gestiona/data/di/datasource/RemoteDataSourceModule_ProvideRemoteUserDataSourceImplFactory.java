/*
 * Provides a RemoteUserDataSourceImpl by feeding a UserApi and a NetworkHandler, taken from two
 * providers, into RemoteDataSourceModule.INSTANCE. get() resolves the providers at call time and
 * then delegates to the static provide method. The static method can be used directly when both
 * dependencies are at hand. It rejects a null from the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.UserApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, and its value is cast to UserApi in get(), so a wrong type fails there with a
   * ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteUserDataSource.RemoteUserDataSourceImpl get() {
    // Each invocation reads both providers afresh and calls the module again, and no earlier
    // instance is reused.
    return provideRemoteUserDataSourceImpl((UserApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Stores the providers as given, and resolution is left to get().
   */
  public static RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteUserDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteUserDataSource.RemoteUserDataSourceImpl provideRemoteUserDataSourceImpl(
      UserApi api, NetworkHandler networkHandler) {
    RemoteUserDataSource.RemoteUserDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteUserDataSourceImpl(api, networkHandler);
    // Preconditions.checkNotNullFromProvides sees every module-built instance before the caller does.
    Preconditions.checkNotNullFromProvides(impl);
    // Only a non-null impl is returned, because a null makes the check above throw a
    // NullPointerException.
    return impl;
  }
}
