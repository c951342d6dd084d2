/*
 * Delivers a RemoteExternalIpAddressDataSourceImpl built by RemoteDataSourceModule.INSTANCE from
 * an IpAddressApi and a NetworkHandler. Each get() pulls both dependencies from their suppliers
 * and passes them to the static provide method. That method null-checks the module's result before
 * returning it.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.IpAddressApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteExternalIpAddressDataSourceImplFactory implements DescriptorHolder {
  private final Provider apiProvider;

  /**
   * Typed only at the cast in get(), so any object it supplies must be a NetworkHandler.
   */
  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteExternalIpAddressDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteExternalIpAddressDataSource.RemoteExternalIpAddressDataSourceImpl get() {
    // Nothing is cached here, so each call reaches both suppliers and the module.
    return provideRemoteExternalIpAddressDataSourceImpl((IpAddressApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteExternalIpAddressDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteExternalIpAddressDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteExternalIpAddressDataSource.RemoteExternalIpAddressDataSourceImpl provideRemoteExternalIpAddressDataSourceImpl(
      IpAddressApi api, NetworkHandler networkHandler) {
    RemoteExternalIpAddressDataSource.RemoteExternalIpAddressDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteExternalIpAddressDataSourceImpl(api, networkHandler);
    // Throws NullPointerException here if the module gives back null.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
