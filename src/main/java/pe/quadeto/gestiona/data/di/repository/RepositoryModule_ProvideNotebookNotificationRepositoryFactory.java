/*
 * Provides NotebookNotificationRepositoryImpl to Dagger from a
 * RemoteNotebookNotificationDataSource and a MockDataSource only; unlike most factories here it
 * takes no SessionStore. get() pulls one value from each provider and passes them to the static
 * provide method. That method asks RepositoryModule.INSTANCE for the repository and throws a
 * NullPointerException if it is null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookNotificationDataSource;

import app.repository.NotebookNotificationRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookNotificationRepositoryFactory implements Factory<NotebookNotificationRepositoryImpl> {
  private final Provider<RemoteNotebookNotificationDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * Providers are kept unchecked and unused until get().
   */
  public RepositoryModule_ProvideNotebookNotificationRepositoryFactory(
      Provider<RemoteNotebookNotificationDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public NotebookNotificationRepositoryImpl get() {
    // Two provider calls per invocation, remote then mock; nothing is reused between calls.
    return provideNotebookNotificationRepository(remoteSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideNotebookNotificationRepositoryFactory create(
      Provider<RemoteNotebookNotificationDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideNotebookNotificationRepositoryFactory(remoteSourceProvider, mockDataSourceProvider);
  }

  /**
   * Callable directly with both sources when no providers are involved.
   */
  public static NotebookNotificationRepositoryImpl provideNotebookNotificationRepository(
      RemoteNotebookNotificationDataSource remoteSource, MockDataSource mockDataSource) {
    NotebookNotificationRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookNotificationRepository(remoteSource, mockDataSource);
    // The result reaches Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
