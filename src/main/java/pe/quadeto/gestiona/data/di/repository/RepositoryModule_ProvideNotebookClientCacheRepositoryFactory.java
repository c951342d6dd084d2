/*
 * Provides NotebookClientRepositoryImpl to Dagger, built from a
 * RemoteNotebookClientCacheDataSource, a MockDataSource and a SessionStore. The factory stores a
 * Provider for each and get() resolves all three on every call. The static provide method then
 * asks RepositoryModule.INSTANCE for the repository. Preconditions.checkNotNullFromProvides throws
 * a NullPointerException if that repository is null. The provide method is named for the cache,
 * while the type it returns is NotebookClientRepositoryImpl.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookClientCacheDataSource;

import app.repository.NotebookClientRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Supplies a NotebookClientRepositoryImpl from the remote cache source, the MockDataSource and the
 * SessionStore. The declared result is the repository type itself, so callers get no concrete
 * class from this factory.
 */
public final class RepositoryModule_ProvideNotebookClientCacheRepositoryFactory implements Factory<NotebookClientRepositoryImpl> {
  private final Provider<RemoteNotebookClientCacheDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  /**
   * Nothing is resolved at construction; the providers are first used in get().
   */
  public RepositoryModule_ProvideNotebookClientCacheRepositoryFactory(
      Provider<RemoteNotebookClientCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotebookClientRepositoryImpl get() {
    // Each call resolves the remote, mock and session providers in that order, so an exception
    // from an earlier provider stops the later ones from being asked.
    return provideNotebookClientCacheRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideNotebookClientCacheRepositoryFactory create(
      Provider<RemoteNotebookClientCacheDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookClientCacheRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Static, so callers holding the three dependencies can get the repository without the
   * providers.
   */
  public static NotebookClientRepositoryImpl provideNotebookClientCacheRepository(
      RemoteNotebookClientCacheDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    NotebookClientRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookClientCacheRepository(remoteSource, mockDataSource, preferenceManager);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
