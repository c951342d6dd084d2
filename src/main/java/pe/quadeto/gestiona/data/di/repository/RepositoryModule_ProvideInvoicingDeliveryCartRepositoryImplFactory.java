/*
 * Creates the LocalDeliveryCartRepository from a local delivery-cart source and a MockDataSource;
 * no remote source is involved. The two providers are stored up front and resolved in get(). The
 * values pass through the static provide method, which delegates to RepositoryModule.INSTANCE and
 * null-checks what it gets back.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.LocalDeliveryCartRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory implements DescriptorHolder {
  /**
   * Local source provider, resolved in get() and passed as the first module argument.
   */
  private final Provider<LocalInvoicingDeliveryCartDataSource> localSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;

  public RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory(
      Provider<LocalInvoicingDeliveryCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  public static RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory create(
      Provider<LocalInvoicingDeliveryCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideInvoicingDeliveryCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  /**
   * Static, so the repository can be built from sources already in hand. The result passes through
   * Preconditions.checkNotNull.
   */
  public static LocalDeliveryCartRepository provideInvoicingDeliveryCartRepositoryImpl(
      LocalInvoicingDeliveryCartDataSource localSource, MockDataSource mockDataSource) {
    // Only forwards the sources. How the local and mock sources are used is decided by the module.
    LocalDeliveryCartRepository ins = RepositoryModule.INSTANCE.provideInvoicingDeliveryCartRepositoryImpl(localSource, mockDataSource);
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public LocalDeliveryCartRepository get() {
    // The module is called once per get(), and this class holds no repository between calls. The
    // local source is requested before the mock one.
    return provideInvoicingDeliveryCartRepositoryImpl(localSourceProvider.get(), mockDataSourceProvider.get());
  }
}
