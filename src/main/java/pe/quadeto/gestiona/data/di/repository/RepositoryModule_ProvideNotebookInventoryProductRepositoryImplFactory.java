/*
 * Supplies InventoryProductRepositoryImpl2 to Dagger from a
 * RemoteNotebookInventoryProductDataSource, a MockDataSource and a SessionStore. Each dependency
 * sits behind a Provider, and get() resolves them and calls the static provide method. That method
 * delegates to RepositoryModule.INSTANCE and uses Preconditions.checkNotNullFromProvides, so a
 * null repository becomes a NullPointerException instead of reaching callers. The class and method
 * carry the NotebookInventoryProduct naming, but the type returned is
 * InventoryProductRepositoryImpl2.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource;

import app.repository.InventoryProductRepositoryImpl2;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory implements Factory<InventoryProductRepositoryImpl2> {
  private final Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  /**
   * Stores the three providers without calling them.
   */
  public RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory(
      Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public InventoryProductRepositoryImpl2 get() {
    // Providers are queried remote, mock, then session; an exception from one stops the rest.
    return provideNotebookInventoryProductRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory create(
      Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Static form of get() for callers that already hold the dependencies.
   */
  public static InventoryProductRepositoryImpl2 provideNotebookInventoryProductRepositoryImpl(
      RemoteNotebookInventoryProductDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    InventoryProductRepositoryImpl2 repository = RepositoryModule.INSTANCE.provideNotebookInventoryProductRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // Preconditions.checkNotNullFromProvides is applied to the result before the caller gets it.
    Preconditions.checkNotNullFromProvides(repository);
    // Non-null whenever control gets here.
    return repository;
  }
}
