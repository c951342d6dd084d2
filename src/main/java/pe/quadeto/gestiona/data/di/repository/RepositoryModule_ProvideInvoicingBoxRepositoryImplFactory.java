/*
 * Builds the InvoiceBoxRepositoryImpl from a remote invoicing-box source, a MockDataSource and a
 * SessionStore. Providers are captured by create() or the constructor and dereferenced only in
 * get(). The static provide method then delegates to RepositoryModule.INSTANCE and throws if the
 * module yields null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingBoxDataSource;

import app.repository.InvoiceBoxRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory implements DescriptorHolder {
  private final Provider<RemoteInvoicingBoxDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  /**
   * Third dependency; the session store is passed last to the module method.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory(
      Provider<RemoteInvoicingBoxDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory create(
      Provider<RemoteInvoicingBoxDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingBoxRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Static entry that bypasses the providers. Callers must supply all three inputs in remote,
   * mock, session order.
   */
  public static InvoiceBoxRepositoryImpl provideInvoicingBoxRepositoryImpl(
      RemoteInvoicingBoxDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    InvoiceBoxRepositoryImpl ins = RepositoryModule.INSTANCE.provideInvoicingBoxRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // Throws NullPointerException on a null module result, so no null repository is returned.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public InvoiceBoxRepositoryImpl get() {
    // No caching: each call resolves the three providers and invokes the module again.
    return provideInvoicingBoxRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
