/*
 * Creates a RemoteIntegratorChangePasswordDataSourceImpl from a ChangePasswordApi and a
 * NetworkHandler through RemoteDataSourceModule.INSTANCE. get() resolves both suppliers in
 * argument order, casts the raw values and delegates to the static provide method. That method can
 * also be used directly when the caller already has both dependencies.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.ChangePasswordApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw supplier of the ChangePasswordApi, cast on each get().
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorChangePasswordDataSource.RemoteIntegratorChangePasswordDataSourceImpl get() {
    // A wrong binding fails with ClassCastException at the cast, while null values reach the
    // module unchanged.
    return provideRemoteIntegratorChangePasswordDataSourceImpl((ChangePasswordApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same effect.
   */
  public static RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorChangePasswordDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteIntegratorChangePasswordDataSource.RemoteIntegratorChangePasswordDataSourceImpl provideRemoteIntegratorChangePasswordDataSourceImpl(
      ChangePasswordApi api, NetworkHandler networkHandler) {
    RemoteIntegratorChangePasswordDataSource.RemoteIntegratorChangePasswordDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorChangePasswordDataSourceImpl(api, networkHandler);
    // Stops a null module result with NullPointerException.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
