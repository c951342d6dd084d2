/*
 * Supplies an InvoicingDeliveryRepositoryImpl from a remote delivery source, a MockDataSource and
 * a SessionStore. create() and the constructor just store the three providers. get() is the point
 * where they are resolved, after which the static provide method asks RepositoryModule.INSTANCE
 * for the repository and rejects null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource;

import app.repository.InvoicingDeliveryRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory implements DescriptorHolder {
  /**
   * Remote delivery source provider; nothing is fetched from it until get().
   */
  private final Provider<RemoteInvoicingDeliveryDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  /**
   * Provides the SessionStore handed to the module as the last argument.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory(
      Provider<RemoteInvoicingDeliveryDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory create(
      Provider<RemoteInvoicingDeliveryDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingDeliveryRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Works without a factory instance. The module's return value is handed to Preconditions.checkNotNull
   * before it leaves.
   */
  public static InvoicingDeliveryRepositoryImpl provideInvoicingDeliveryRepositoryImpl(
      RemoteInvoicingDeliveryDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    // The module does the building. This method adds only the null check that follows.
    InvoicingDeliveryRepositoryImpl ins = RepositoryModule.INSTANCE.provideInvoicingDeliveryRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public InvoicingDeliveryRepositoryImpl get() {
    // Resolves the remote source, mock source and session store in that order, then calls the
    // module again. No repository is kept between calls.
    return provideInvoicingDeliveryRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
