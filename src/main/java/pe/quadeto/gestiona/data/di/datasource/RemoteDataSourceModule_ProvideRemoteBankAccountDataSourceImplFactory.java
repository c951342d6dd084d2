/*
 * Yields a RemoteBankAccountDataSourceImpl by handing a BankAccountApi and a NetworkHandler to
 * RemoteDataSourceModule.INSTANCE. The factory holds only the two suppliers, so get() calls share
 * a result only if the module returns the same object.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.BankAccountApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider for the BankAccountApi. Its value is cast in get(), so a wrong binding surfaces
   * there as ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory(
      Provider apiProvider, Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteBankAccountDataSource.RemoteBankAccountDataSourceImpl get() {
    return provideRemoteBankAccountDataSourceImpl((BankAccountApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory create(
      Provider apiProvider, Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteBankAccountDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteBankAccountDataSource.RemoteBankAccountDataSourceImpl provideRemoteBankAccountDataSourceImpl(
      BankAccountApi api, NetworkHandler networkHandler) {
    RemoteBankAccountDataSource.RemoteBankAccountDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteBankAccountDataSourceImpl(api, networkHandler);
    // A null from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
