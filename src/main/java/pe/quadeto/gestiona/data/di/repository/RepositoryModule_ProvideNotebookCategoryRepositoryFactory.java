/*
 * Supplies a NotebookCategoryRepositoryImpl to Dagger. get() reads the remote notebook-category
 * source, the MockDataSource and the SessionStore from their providers in that order, casts each
 * value, and passes them to the static provide method. That method asks RepositoryModule.INSTANCE
 * to build the repository and throws NullPointerException if it returns null, so a repository from
 * either path is non-null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookCategoryDataSource;

import app.repository.NotebookCategoryRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Builds a NotebookCategoryRepositoryImpl from remote, mock and SessionStore providers, all held
 * as Provider fields.
 */
public final class RepositoryModule_ProvideNotebookCategoryRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  /**
   * Named for a preference manager, but get() casts its value to SessionStore.
   */
  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideNotebookCategoryRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * A swapped pair of arguments still compiles, since all three are Provider, and throws
   * ClassCastException on the first get().
   */
  public static RepositoryModule_ProvideNotebookCategoryRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookCategoryRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Callable without a factory instance; get() routes through here, so both paths share the null
   * check.
   */
  public static NotebookCategoryRepositoryImpl provideNotebookCategoryRepository(RemoteNotebookCategoryDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    NotebookCategoryRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookCategoryRepository(remoteSource, mockDataSource, sessionStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public NotebookCategoryRepositoryImpl get() {
    // Every call reads all three providers and calls the module again; no instance is kept between
    // calls.
    return provideNotebookCategoryRepository((RemoteNotebookCategoryDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
