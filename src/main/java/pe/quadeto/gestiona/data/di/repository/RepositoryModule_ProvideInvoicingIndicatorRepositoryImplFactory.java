/*
 * Creates a SaleIndicatorRepositoryImpl from a remote indicator source and a SessionStore, with no
 * MockDataSource involved. get() resolves both providers and passes the values through the static
 * provide method to RepositoryModule.INSTANCE. The module's result must be non-null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource;

import app.repository.SaleIndicatorRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory implements DescriptorHolder {
  private final Provider<RemoteInvoicingIndicatorDataSource> remoteSourceProvider;
  /**
   * Session store provider, supplying the second and last module argument.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory(
      Provider<RemoteInvoicingIndicatorDataSource> remoteSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory create(
      Provider<RemoteInvoicingIndicatorDataSource> remoteSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInvoicingIndicatorRepositoryImplFactory(remoteSourceProvider, preferenceManagerProvider);
  }

  public static SaleIndicatorRepositoryImpl provideInvoicingIndicatorRepositoryImpl(
      RemoteInvoicingIndicatorDataSource remoteSource, SessionStore preferenceManager) {
    SaleIndicatorRepositoryImpl ins = RepositoryModule.INSTANCE.provideInvoicingIndicatorRepositoryImpl(remoteSource, preferenceManager);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public SaleIndicatorRepositoryImpl get() {
    // The remote source is resolved before the session store, and the module is called again on
    // each get().
    return provideInvoicingIndicatorRepositoryImpl(remoteSourceProvider.get(), preferenceManagerProvider.get());
  }
}
