/*
 * Provides NotebookExpenseRepositoryImpl to Dagger from a RemoteNotebookExpenseDataSource, a
 * MockDataSource and a SessionStore. get() draws one value from each of the three stored providers
 * and hands them to the static provide method. That method obtains the repository from
 * RepositoryModule.INSTANCE. Preconditions.checkNotNullFromProvides throws a NullPointerException
 * if none came back. The factory itself caches nothing.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookExpenseDataSource;

import app.repository.NotebookExpenseRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookExpenseRepositoryFactory implements Factory<NotebookExpenseRepositoryImpl> {
  private final Provider<RemoteNotebookExpenseDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * The SessionStore arrives under the name preferenceManagerProvider, as in the other factories
   * here that take a SessionStore.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideNotebookExpenseRepositoryFactory(
      Provider<RemoteNotebookExpenseDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotebookExpenseRepositoryImpl get() {
    // Remote, mock, session: the provider calls happen in this order on every invocation.
    return provideNotebookExpenseRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideNotebookExpenseRepositoryFactory create(
      Provider<RemoteNotebookExpenseDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookExpenseRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Can be called directly with ready sources; it applies the same null check that get() relies
   * on.
   */
  public static NotebookExpenseRepositoryImpl provideNotebookExpenseRepository(
      RemoteNotebookExpenseDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    NotebookExpenseRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookExpenseRepository(remoteSource, mockDataSource, preferenceManager);
    // The result is given to Preconditions.checkNotNullFromProvides and then returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
