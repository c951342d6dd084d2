/*
 * Produces a ClientRepository by passing a remote client-cache source, a MockDataSource and a
 * SessionStore to RepositoryModule.INSTANCE. The constructor and create() only remember the
 * providers. get() resolves them left to right and goes through the static provide method, which
 * refuses a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource;

import app.repository.ClientRepository;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory implements DescriptorHolder {
  /**
   * The remote client-cache source. Its provider is asked only when get() runs.
   */
  private final Provider<RemoteInvoicingClientCacheDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory(
      Provider<RemoteInvoicingClientCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory create(
      Provider<RemoteInvoicingClientCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingClientCacheRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * The declared return type is ClientRepository, whatever concrete object the module returns.
   * Callers holding all three inputs can use this without a factory.
   */
  public static ClientRepository provideInvoicingClientCacheRepository(
      RemoteInvoicingClientCacheDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    ClientRepository ins = RepositoryModule.INSTANCE.provideInvoicingClientCacheRepository(remoteSource, mockDataSource, preferenceManager);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public ClientRepository get() {
    // The order of the provider calls matches the static method's parameters: remote, mock,
    // session store.
    return provideInvoicingClientCacheRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
