/*
 * Supplies NotebookPopUpRepositoryImpl to Dagger from a RemoteNotebookPopUpDataSource, a
 * MockDataSource and a SessionStore. get() fetches a value from each stored provider in that order
 * and forwards them to the static provide method. That method builds the repository through
 * RepositoryModule.INSTANCE and turns a null result into a NullPointerException. Since the factory
 * keeps only providers, repository lifetime is set by the providers and the module.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookPopUpDataSource;

import app.repository.NotebookPopUpRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookPopUpRepositoryFactory implements Factory<NotebookPopUpRepositoryImpl> {
  private final Provider<RemoteNotebookPopUpDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  /**
   * None of the providers is called here, so building the factory touches no source.
   */
  public RepositoryModule_ProvideNotebookPopUpRepositoryFactory(
      Provider<RemoteNotebookPopUpDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotebookPopUpRepositoryImpl get() {
    // Three provider calls per get(), evaluated left to right.
    return provideNotebookPopUpRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideNotebookPopUpRepositoryFactory create(
      Provider<RemoteNotebookPopUpDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookPopUpRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Same work as get() for callers already holding the three dependencies.
   */
  public static NotebookPopUpRepositoryImpl provideNotebookPopUpRepository(
      RemoteNotebookPopUpDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    NotebookPopUpRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookPopUpRepository(remoteSource, mockDataSource, preferenceManager);
    // Preconditions.checkNotNullFromProvides is given the module's result first.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
