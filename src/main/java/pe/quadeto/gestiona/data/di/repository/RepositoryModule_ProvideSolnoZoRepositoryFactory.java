/*
 * Supplies a SolnoZoRepositoryImpl to Dagger. The factory keeps three providers from its
 * constructor. get() resolves the remote source, the MockDataSource and the SessionStore, casts
 * them, and hands them to the static provide method, which asks RepositoryModule.INSTANCE for the
 * repository and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource;

import app.repository.SolnoZoRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Builds a SolnoZoRepositoryImpl from remote, mock and SessionStore providers.
 */
public final class RepositoryModule_ProvideSolnoZoRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  /**
   * get() casts this provider's value to SessionStore, whatever the field name suggests.
   */
  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideSolnoZoRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Arguments must follow constructor order: remote, mock, preference. Since all are Provider, a mix-up
   * compiles and fails only at the casts in get().
   */
  public static RepositoryModule_ProvideSolnoZoRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideSolnoZoRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the repository here without a
   * factory instance, with the same null check that get() relies on.
   */
  public static SolnoZoRepositoryImpl provideSolnoZoRepository(RemoteSolnoZoDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    SolnoZoRepositoryImpl repository = RepositoryModule.INSTANCE.provideSolnoZoRepository(remoteSource, mockDataSource, sessionStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public SolnoZoRepositoryImpl get() {
    // Each call reads all three providers, remote first, and calls the module again.
    return provideSolnoZoRepository((RemoteSolnoZoDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
