/*
 * Creates a VoucherRepositoryImpl for dependency injection from a RemoteVoucherDataSource, a
 * MockDataSource and a SessionStore. The factory stores only providers. get() resolves them and
 * routes through the static provideVoucherRepositoryImpl, which calls RepositoryModule's shared
 * instance and stops a null repository from escaping.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource;

import session.SessionStore;

import app.repository.VoucherRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVoucherRepositoryImplFactory implements Factory {
  /**
   * Supplies the remote voucher source; it is queried on every get() and never at construction.
   */
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideVoucherRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // The raw providers are cast to their expected types, so a provider of the wrong type fails
    // with a ClassCastException. The three are queried once each, left to right.
    return provideVoucherRepositoryImpl((RemoteVoucherDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideVoucherRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideVoucherRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static VoucherRepositoryImpl provideVoucherRepositoryImpl(
      RemoteVoucherDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    VoucherRepositoryImpl repository = RepositoryModule.INSTANCE.provideVoucherRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
