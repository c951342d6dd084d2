/*
 * Builds a SireRepositoryImpl from four dependencies: a RemoteInvoicingSireDataSource, a local
 * archive data source, a MockDataSource and a SessionStore. Each dependency has its own provider
 * field. get() reads all four in that order, casts them, and passes them to the static provide
 * method, which delegates to RepositoryModule.INSTANCE and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource;

import app.repository.SireRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingSireRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  /**
   * Named localDataSourceProvider but cast to LocalInvoicingArchiveDataSource in get(), so it must
   * supply that archive source.
   */
  private final Provider localDataSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingSireRepositoryFactory(
      Provider remoteSourceProvider,
      Provider localDataSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Order is remote, local, mock, preference. All four are Provider, so swapping any two compiles and
   * surfaces as ClassCastException on the first get().
   */
  public static RepositoryModule_ProvideInvoicingSireRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider localDataSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingSireRepositoryFactory(remoteSourceProvider, localDataSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static SireRepositoryImpl provideInvoicingSireRepository(RemoteInvoicingSireDataSource remoteSource, LocalInvoicingArchiveDataSource localDataSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    SireRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingSireRepository(remoteSource, localDataSource, mockDataSource, sessionStore);
    // Throws NullPointerException if the module returned null, so a SireRepositoryImpl that
    // reaches callers is never null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public SireRepositoryImpl get() {
    // Providers are read left to right, and a failed cast on an earlier one stops the call before
    // later providers are touched. For example, a bad local provider means the mock and session
    // providers are never read.
    return provideInvoicingSireRepository((RemoteInvoicingSireDataSource) remoteSourceProvider.get(), (LocalInvoicingArchiveDataSource) localDataSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
