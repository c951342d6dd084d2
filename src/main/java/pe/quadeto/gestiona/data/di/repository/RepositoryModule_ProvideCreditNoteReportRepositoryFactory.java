/*
 * Builds a CreditNoteReportRepositoryImpl from four inputs: remote and local credit-note-report
 * data sources, a MockDataSource and a SessionStore. get() resolves them in that order and passes
 * them to RepositoryModule.INSTANCE.provideCreditNoteReportRepository. The result is returned once
 * it is confirmed non-null. Among these repository factories it is the only one that takes a local
 * data source besides a remote one.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource;

import app.repository.CreditNoteReportRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCreditNoteReportRepositoryFactory implements DescriptorHolder<CreditNoteReportRepositoryImpl> {
  private final Provider<RemoteCreditNoteReportDataSource> remoteSourceProvider;

  // The local source goes second in the argument list. The module receives both sources, so this
  // factory does not decide which one the repository reads.
  private final Provider<LocalCreditNoteReportDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  // Typed SessionStore even though it is named preferenceManagerProvider; it fills the last
  // parameter, preferenceManager.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideCreditNoteReportRepositoryFactory(
      Provider<RemoteCreditNoteReportDataSource> remoteSourceProvider,
      Provider<LocalCreditNoteReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CreditNoteReportRepositoryImpl get() {
    // The four provider calls run left to right. For example, if the local source provider throws,
    // the mock and session providers are never asked and no repository is built.
    return provideCreditNoteReportRepository(remoteSourceProvider.get(), localSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideCreditNoteReportRepositoryFactory create(
      Provider<RemoteCreditNoteReportDataSource> remoteSourceProvider,
      Provider<LocalCreditNoteReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideCreditNoteReportRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // Callable without a factory instance. The returned repository still passes through
  // Preconditions.checkNotNullFromProvides.
  public static CreditNoteReportRepositoryImpl provideCreditNoteReportRepository(
      RemoteCreditNoteReportDataSource remoteSource,
      LocalCreditNoteReportDataSource localSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    CreditNoteReportRepositoryImpl repository = RepositoryModule.INSTANCE.provideCreditNoteReportRepository(remoteSource, localSource, mockDataSource, preferenceManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
