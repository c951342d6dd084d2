package pe.quadeto.gestiona.data.di.repository;

import app.task.k0;

import contract.c_2;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource;

import app.repository.InvoicingSubscriptionRepositoryImpl;

import session.SessionStore;

import za.a_2;

/**
 * Provides InvoicingSubscriptionRepositoryImpl from the remote source, the MockDataSource and the
 * session store.
 */
public final class RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory implements c_2 {
  private final a_2 remoteSourceProvider;

  private final a_2 mockDataSourceProvider;

  private final a_2 preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory(
      a_2 remoteSourceProvider,
      a_2 mockDataSourceProvider,
      a_2 preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Order is remote, mock, preference. Because all three share the a_2 type, the compiler cannot
   * catch a swap.
   */
  public static RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory create(
      a_2 remoteSourceProvider,
      a_2 mockDataSourceProvider,
      a_2 preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static InvoicingSubscriptionRepositoryImpl provideInvoicingSubscriptionRepository(RemoteInvoicingSubscriptionDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    InvoicingSubscriptionRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingSubscriptionRepository(remoteSource, mockDataSource, sessionStore);
    k0.f(repository);
    return repository;
  }

  @Override
  public InvoicingSubscriptionRepositoryImpl get() {
    // preferenceManagerProvider must yield a SessionStore. A wrong type throws ClassCastException
    // here on each call, not when the factory is created.
    return provideInvoicingSubscriptionRepository((RemoteInvoicingSubscriptionDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
