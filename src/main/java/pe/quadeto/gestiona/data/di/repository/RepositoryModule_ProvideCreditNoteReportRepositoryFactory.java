package pe.quadeto.gestiona.data.di.repository;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteReportDataSource;

import app.repository.CreditNoteReportRepositoryImpl;

import session.SessionStore;

import za.a_2;

/**
 * The only repository factory here that also takes a LocalCreditNoteReportDataSource. The order
 * remote, local, mock, session store must match
 * RepositoryModule.provideCreditNoteReportRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCreditNoteReportRepositoryFactory implements DescriptorHolder<CreditNoteReportRepositoryImpl> {
  private final a_2<RemoteCreditNoteReportDataSource> remoteSourceProvider;

  private final a_2<LocalCreditNoteReportDataSource> localSourceProvider;

  private final a_2<MockDataSource> mockDataSourceProvider;

  private final a_2<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideCreditNoteReportRepositoryFactory(
      a_2<RemoteCreditNoteReportDataSource> remoteSourceProvider,
      a_2<LocalCreditNoteReportDataSource> localSourceProvider,
      a_2<MockDataSource> mockDataSourceProvider,
      a_2<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CreditNoteReportRepositoryImpl get() {
    // All four providers are queried on every call. Whether each instance is fresh or shared
    // depends only on its provider.
    return provideCreditNoteReportRepository(remoteSourceProvider.get(), localSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideCreditNoteReportRepositoryFactory create(
      a_2<RemoteCreditNoteReportDataSource> remoteSourceProvider,
      a_2<LocalCreditNoteReportDataSource> localSourceProvider,
      a_2<MockDataSource> mockDataSourceProvider,
      a_2<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideCreditNoteReportRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // Callable without a factory instance. The returned repository still passes through
  // Logger2.checkNotNullFromProvides.
  public static CreditNoteReportRepositoryImpl provideCreditNoteReportRepository(
      RemoteCreditNoteReportDataSource remoteSource,
      LocalCreditNoteReportDataSource localSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    CreditNoteReportRepositoryImpl repository = RepositoryModule.INSTANCE.provideCreditNoteReportRepository(remoteSource, localSource, mockDataSource, preferenceManager);
    Logger2.checkNotNullFromProvides(repository);
    return repository;
  }
}
