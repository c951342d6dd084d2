/*
 * Provides a LocalVoucherOrderCartRepository built from a local voucher-order-cart source and a
 * MockDataSource. get() reads both stored providers, casts their values and passes them to the
 * static provide method. That method asks RepositoryModule.INSTANCE for the repository and checks
 * it for null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.LocalVoucherOrderCartRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory implements Factory {
  private final Provider localSourceProvider;

  private final Provider mockDataSourceProvider;

  public RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory(
      Provider localSourceProvider,
      Provider mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  /**
   * Arguments go straight to the constructor, local first. Since both are Provider, swapping them
   * compiles and fails only at the casts in get().
   */
  public static RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory create(
      Provider localSourceProvider,
      Provider mockDataSourceProvider) {
    return new RepositoryModule_ProvideInvoicingVoucherOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  public static LocalVoucherOrderCartRepository provideInvoicingVoucherOrderCartRepositoryImpl(LocalInvoicingVoucherOrderCartDataSource localSource, MockDataSource mockDataSource) {
    LocalVoucherOrderCartRepository repository = RepositoryModule.INSTANCE.provideInvoicingVoucherOrderCartRepositoryImpl(localSource, mockDataSource);
    // NullPointerException here means the module method returned null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public LocalVoucherOrderCartRepository get() {
    // Nothing is cached: each call reads both providers and calls the module again.
    return provideInvoicingVoucherOrderCartRepositoryImpl((LocalInvoicingVoucherOrderCartDataSource) localSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get());
  }
}
