/*
 * Builds an InvoicingSubscriptionRepositoryImpl for Dagger. The constructor stores a provider for
 * the remote subscription source, one for the MockDataSource and one whose value get() casts to
 * SessionStore. Each get() resolves all three and passes them to the static provide method. That
 * method delegates to RepositoryModule.INSTANCE and throws if the module returns null, so get()
 * never yields null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource;

import app.repository.InvoicingSubscriptionRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Provides InvoicingSubscriptionRepositoryImpl from the remote source, the MockDataSource and the
 * session store.
 */
public final class RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  /**
   * Despite the field name, get() casts its value to SessionStore, and binding anything else fails
   * at that cast.
   */
  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Order is remote, mock, preference. Because all three share the Provider type, the compiler cannot
   * catch a swap.
   */
  public static RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingSubscriptionRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Code that already holds the three dependencies can call this without a factory instance; it
   * applies the same null check as get().
   */
  public static InvoicingSubscriptionRepositoryImpl provideInvoicingSubscriptionRepository(RemoteInvoicingSubscriptionDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    InvoicingSubscriptionRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingSubscriptionRepository(remoteSource, mockDataSource, sessionStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingSubscriptionRepositoryImpl get() {
    // The remote provider is read first, then the mock, then the session store.
    return provideInvoicingSubscriptionRepository((RemoteInvoicingSubscriptionDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
