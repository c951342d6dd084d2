/*
 * Hands out an InvoicingDriverRepositoryImpl built from a remote driver-cache source, a
 * MockDataSource and a SessionStore. The providers are saved by the constructor or create(). get()
 * resolves them and calls the static provide method, which delegates to RepositoryModule.INSTANCE
 * and guards against a null repository.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource;

import app.repository.InvoicingDriverRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory implements DescriptorHolder {
  /**
   * Remote driver-cache source provider, dereferenced only when a repository is requested.
   */
  private final Provider<RemoteInvoicingDriverCacheDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory(
      Provider<RemoteInvoicingDriverCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory create(
      Provider<RemoteInvoicingDriverCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingDriverCacheRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Static form for callers that already hold the three inputs. It performs the same delegation
   * and null check that get() relies on.
   */
  public static InvoicingDriverRepositoryImpl provideInvoicingDriverCacheRepository(
      RemoteInvoicingDriverCacheDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    InvoicingDriverRepositoryImpl ins = RepositoryModule.INSTANCE.provideInvoicingDriverCacheRepository(remoteSource, mockDataSource, preferenceManager);
    // Throws NullPointerException if the module produced null.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public InvoicingDriverRepositoryImpl get() {
    // All three arguments are evaluated before the call, so if any provider throws, the module is
    // never reached.
    return provideInvoicingDriverCacheRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
