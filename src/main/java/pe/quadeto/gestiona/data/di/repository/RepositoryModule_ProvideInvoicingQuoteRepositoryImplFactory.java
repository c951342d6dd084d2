/*
 * Supplies an InvoicingQuoteRepositoryImpl to Dagger. get() resolves a remote quote source, a
 * MockDataSource and a SessionStore from the stored providers. The static provide method passes
 * them to RepositoryModule.INSTANCE, then rejects a null result before handing the repository
 * back.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource;

import app.repository.InvoicingQuoteRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Builds an InvoicingQuoteRepositoryImpl. The three Provider fields carry no element type, so their
 * meaning rests on constructor order: remote, mock, preference.
 */
public final class RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * This is the static entry point for building the factory. It only forwards to the constructor,
   * so the three arguments keep their positions.
   */
  public static RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingQuoteRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static InvoicingQuoteRepositoryImpl provideInvoicingQuoteRepositoryImpl(RemoteInvoicingQuoteDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    InvoicingQuoteRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingQuoteRepositoryImpl(remoteSource, mockDataSource, sessionStore);
    // NullPointerException here means the module method returned null; the check sits in the
    // static method so direct callers get the same guarantee as get().
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingQuoteRepositoryImpl get() {
    // All three providers are read on every call, remote first.
    return provideInvoicingQuoteRepositoryImpl((RemoteInvoicingQuoteDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
