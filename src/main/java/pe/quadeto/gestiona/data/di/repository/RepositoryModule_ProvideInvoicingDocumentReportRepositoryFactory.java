/*
 * Builds the InvoicingDocumentReportRepositoryImpl from a remote source, a local source, a
 * MockDataSource and a SessionStore; among these factories it alone takes both a remote and a
 * local source. The four providers are kept from construction and resolved in get(). The static
 * provide method passes the values to RepositoryModule.INSTANCE in remote, local, mock, session
 * order and throws if the result is null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDocumentReportDataSource;

import app.repository.InvoicingDocumentReportRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory implements DescriptorHolder {
  /**
   * Remote document-report source; it is the first argument to the module.
   */
  private final Provider<RemoteInvoicingDocumentReportDataSource> remoteSourceProvider;
  /**
   * Local document-report source. It stays second, between the remote and mock sources, in the
   * constructor, create() and the module call.
   */
  private final Provider<LocalInvoicingDocumentReportDataSource> localSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  /**
   * SessionStore provider, last of the four.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory(
      Provider<RemoteInvoicingDocumentReportDataSource> remoteSourceProvider,
      Provider<LocalInvoicingDocumentReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory create(
      Provider<RemoteInvoicingDocumentReportDataSource> remoteSourceProvider,
      Provider<LocalInvoicingDocumentReportDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingDocumentReportRepositoryFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Static path for callers already holding all four inputs. The module's result goes through
   * Preconditions.checkNotNull first.
   */
  public static InvoicingDocumentReportRepositoryImpl provideInvoicingDocumentReportRepository(
      RemoteInvoicingDocumentReportDataSource remoteSource,
      LocalInvoicingDocumentReportDataSource localSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    InvoicingDocumentReportRepositoryImpl ins = RepositoryModule.INSTANCE.provideInvoicingDocumentReportRepository(remoteSource, localSource, mockDataSource, preferenceManager);
    // Preconditions.checkNotNull throws NullPointerException on null, so get() either returns a
    // repository or fails here.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public InvoicingDocumentReportRepositoryImpl get() {
    // Four provider lookups per call, evaluated left to right. If any provider throws, the module
    // is never called.
    return provideInvoicingDocumentReportRepository(remoteSourceProvider.get(), localSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
