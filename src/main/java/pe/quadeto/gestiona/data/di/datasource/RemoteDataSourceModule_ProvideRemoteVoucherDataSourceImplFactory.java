/*
 * Assembles a RemoteVoucherDataSourceImpl by passing a VoucherApi and a NetworkHandler, both drawn
 * from injected providers, to RemoteDataSourceModule.INSTANCE. The get() path resolves the two
 * providers and then calls the static provide method. That method is also open to callers holding
 * both dependencies already. In every case a null module result is refused before it is returned.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.VoucherApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, and get() casts its value to VoucherApi, so a provider of another type fails
   * with a ClassCastException at that call.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteVoucherDataSource.RemoteVoucherDataSourceImpl get() {
    // The api is resolved before the network handler, and both are resolved again on every call,
    // followed by a fresh module call.
    return provideRemoteVoucherDataSourceImpl((VoucherApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, and it keeps the providers uninvoked until get() runs.
   */
  public static RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteVoucherDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteVoucherDataSource.RemoteVoucherDataSourceImpl provideRemoteVoucherDataSourceImpl(
      VoucherApi api, NetworkHandler networkHandler) {
    RemoteVoucherDataSource.RemoteVoucherDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteVoucherDataSourceImpl(api, networkHandler);
    // The module's result passes Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(impl);
    // impl is non-null whenever this line runs, because the check throws a NullPointerException on
    // null.
    return impl;
  }
}
