/*
 * Supplies an InventoryProductRepositoryImpl to a Dagger object graph. A component or another
 * factory calls create() with three providers, and the instance stores them. Each get() pulls one
 * value from each provider, casts it and hands all three to the static provide method. That method
 * delegates construction to RepositoryModule.INSTANCE and rejects a null result before returning
 * it.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource;

import app.repository.InventoryProductRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Builds an InventoryProductRepositoryImpl from three providers. All three share the type Provider, so
 * the casts in get() are the only type check they get.
 */
public final class RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingInventoryProductRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static InventoryProductRepositoryImpl provideInvoicingInventoryProductRepositoryImpl(RemoteInvoicingInventoryProductDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    InventoryProductRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingInventoryProductRepositoryImpl(remoteSource, mockDataSource, sessionStore);
    // Throws NullPointerException if the module method returned null, so callers of this factory
    // never receive a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InventoryProductRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote provider is asked first; if its cast
    // fails, the mock and session providers are never called. Nothing is cached, so every call
    // asks all three providers and the module again.
    return provideInvoicingInventoryProductRepositoryImpl((RemoteInvoicingInventoryProductDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
