/*
 * Provides an InvoicingQuoteOrderCartRepositoryImpl built from a local quote-order-cart source and
 * a MockDataSource; unlike the remote-backed factories, no SessionStore is involved. The
 * constructor stores the two providers and get() reads them. The values go to the static provide
 * method, which delegates to RepositoryModule.INSTANCE and checks the result for null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.InvoicingQuoteOrderCartRepositoryImpl;

import javax.inject.Provider;

/**
 * The two final providers make up its whole state.
 */
public final class RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory implements Factory {
  private final Provider localSourceProvider;

  private final Provider mockDataSourceProvider;

  public RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory(
      Provider localSourceProvider,
      Provider mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * localSourceProvider comes first. Swapping it with mockDataSourceProvider compiles, since both
   * are Provider, and fails only in get().
   */
  public static RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory create(
      Provider localSourceProvider,
      Provider mockDataSourceProvider) {
    return new RepositoryModule_ProvideInvoicingQuoteOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  public static InvoicingQuoteOrderCartRepositoryImpl provideInvoicingQuoteOrderCartRepositoryImpl(LocalInvoicingQuoteOrderCartDataSource localSource, MockDataSource mockDataSource) {
    InvoicingQuoteOrderCartRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingQuoteOrderCartRepositoryImpl(localSource, mockDataSource);
    // Throws NullPointerException when the module method returns null, so get() only ever returns
    // a repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingQuoteOrderCartRepositoryImpl get() {
    // The local provider is read before the mock provider; no result is cached between calls.
    return provideInvoicingQuoteOrderCartRepositoryImpl((LocalInvoicingQuoteOrderCartDataSource) localSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get());
  }
}
