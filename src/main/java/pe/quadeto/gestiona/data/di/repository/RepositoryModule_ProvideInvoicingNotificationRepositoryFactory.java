/*
 * Hands Dagger an InvoicingNotificationRepositoryImpl built from a remote notification source and
 * a MockDataSource. The constructor or create() stores the two providers. get() reads each
 * provider once and passes the cast values to the static provide method, which asks
 * RepositoryModule.INSTANCE to build the repository and rejects null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource;

import app.repository.InvoicingNotificationRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingNotificationRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  public RepositoryModule_ProvideInvoicingNotificationRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * Order is remote, then mock. Both are Provider, so a swap compiles and only fails at the casts in
   * get().
   */
  public static RepositoryModule_ProvideInvoicingNotificationRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider) {
    return new RepositoryModule_ProvideInvoicingNotificationRepositoryFactory(remoteSourceProvider, mockDataSourceProvider);
  }

  public static InvoicingNotificationRepositoryImpl provideInvoicingNotificationRepository(RemoteInvoicingNotificationDataSource remoteSource, MockDataSource mockDataSource) {
    InvoicingNotificationRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingNotificationRepository(remoteSource, mockDataSource);
    // A null from the module method stops here with NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingNotificationRepositoryImpl get() {
    // Each call reads both providers again and calls the module again; whether the sources are
    // shared across calls depends on how those providers were bound.
    return provideInvoicingNotificationRepository((RemoteInvoicingNotificationDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get());
  }
}
