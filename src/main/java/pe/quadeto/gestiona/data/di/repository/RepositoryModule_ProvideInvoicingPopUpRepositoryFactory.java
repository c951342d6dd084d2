/*
 * Builds an InvoicingPopUpRepositoryImpl for Dagger from three dependencies: a remote pop-up
 * source, a MockDataSource and a SessionStore. The factory holds one provider per dependency.
 * get() resolves them in order and passes them to the static provide method, which asks
 * RepositoryModule.INSTANCE for the repository.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource;

import app.repository.InvoicingPopUpRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Holds no state beyond the three final providers set once in the constructor, so a single
 * instance can serve repeated get() calls.
 */
public final class RepositoryModule_ProvideInvoicingPopUpRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingPopUpRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Argument order must match the constructor: remote, mock, then the provider whose value get()
   * casts to SessionStore.
   */
  public static RepositoryModule_ProvideInvoicingPopUpRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingPopUpRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * This is the static entry point for callers that already hold the three dependencies. get()
   * delegates here, so both paths pass the result through Preconditions.checkNotNullFromProvides.
   */
  public static InvoicingPopUpRepositoryImpl provideInvoicingPopUpRepository(RemoteInvoicingPopUpDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    InvoicingPopUpRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingPopUpRepository(remoteSource, mockDataSource, sessionStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingPopUpRepositoryImpl get() {
    // Left-to-right evaluation means a wrong type in the remote provider throws before the other
    // two providers are read.
    return provideInvoicingPopUpRepository((RemoteInvoicingPopUpDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
