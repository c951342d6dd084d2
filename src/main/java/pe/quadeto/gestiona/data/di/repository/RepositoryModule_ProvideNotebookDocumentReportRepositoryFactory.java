/*
 * Supplies NotebookDocumentReportRepositoryImpl to Dagger and is the only factory here that
 * combines a remote source, a local source, the MockDataSource and a SessionStore. Four Provider
 * fields hold these, and get() resolves them in that order. It passes them to the static provide
 * method, which calls RepositoryModule.INSTANCE and rejects a null result via
 * Preconditions.checkNotNullFromProvides. No state beyond the providers is kept, so repeated get()
 * calls repeat the resolution.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookDocumentReportDataSource;

import app.repository.NotebookDocumentReportRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory implements Factory<NotebookDocumentReportRepositoryImpl> {
  private final Provider<RemoteNotebookDocumentReportDataSource> remoteSourceProvider;

  /**
   * Passed to the module next to the remote source; how the two are combined is decided inside
   * RepositoryModule.
   */
  private final Provider<LocalNotebookDocumentReportDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  /**
   * Parameter order remote, local, mock, session matches create() and the module call; the
   * distinct Provider types make a swapped pair a compile error.
   */
  public RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory(
      Provider<RemoteNotebookDocumentReportDataSource> remoteSourceProvider,
      Provider<LocalNotebookDocumentReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotebookDocumentReportRepositoryImpl get() {
    // Four provider calls per get(), in declaration order.
    return provideNotebookDocumentReportRepository(remoteSourceProvider.get(), localSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory create(
      Provider<RemoteNotebookDocumentReportDataSource> remoteSourceProvider,
      Provider<LocalNotebookDocumentReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideNotebookDocumentReportRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static NotebookDocumentReportRepositoryImpl provideNotebookDocumentReportRepository(
      RemoteNotebookDocumentReportDataSource remoteSource,
      LocalNotebookDocumentReportDataSource localSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    NotebookDocumentReportRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookDocumentReportRepository(remoteSource, localSource, mockDataSource, preferenceManager);
    // Preconditions.checkNotNullFromProvides receives the module's result before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    // Non-null by this point.
    return repository;
  }
}
