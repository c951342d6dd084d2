/*
 * Assembles a SubscriptionRepositoryImpl from a remote subscription source, a MockDataSource and a
 * SessionStore. The constructor and create() store the three providers. get() resolves them and
 * calls the static provide method, which asks RepositoryModule.INSTANCE for the repository. The
 * result is passed to Logger2.checkNotNull rather than to dagger's Preconditions.
 */
package pe.quadeto.gestiona.data.di.repository;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource;

import app.repository.SubscriptionRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory implements DescriptorHolder {
  private final Provider<RemoteIntegratorSubscriptionDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  /**
   * Provides the SessionStore passed as the last module argument.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory(
      Provider<RemoteIntegratorSubscriptionDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory create(
      Provider<RemoteIntegratorSubscriptionDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideIntegratorSubscriptionRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Callable directly with ready sources. It forwards them to the module in the order received and
   * returns the module's object after the check below.
   */
  public static SubscriptionRepositoryImpl provideIntegratorSubscriptionRepository(
      RemoteIntegratorSubscriptionDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    SubscriptionRepositoryImpl ins = RepositoryModule.INSTANCE.provideIntegratorSubscriptionRepository(remoteSource, mockDataSource, preferenceManager);
    Logger2.checkNotNull(ins);
    return ins;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Three provider lookups, left to right: remote, mock, session store. The module is called
    // again on each get().
    return provideIntegratorSubscriptionRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
