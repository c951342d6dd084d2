/*
 * Builds JalbeViaRepositoryImpl for Dagger out of three injected dependencies, each reached
 * through its own Provider. get() requests the remote source, the mock source and the session
 * store in that order and forwards them to the static provide method. That method delegates to
 * RepositoryModule.INSTANCE and throws if the module yields null. The factory holds only the
 * providers, so each get() may produce a new repository.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource;

import app.repository.JalbeViaRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Supplies JalbeViaRepositoryImpl from the remote delivery source, the MockDataSource and
 * the SessionStore. The field holding the SessionStore is named preferenceManagerProvider.
 */
public final class RepositoryModule_ProvideJalbeViaRepositoryImplFactory implements Factory<JalbeViaRepositoryImpl> {
  private final Provider<RemoteJalbeViaDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  /**
   * Providers are kept as given; none is called here, so constructing the factory creates no data
   * source.
   */
  public RepositoryModule_ProvideJalbeViaRepositoryImplFactory(
      Provider<RemoteJalbeViaDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public JalbeViaRepositoryImpl get() {
    return provideJalbeViaRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideJalbeViaRepositoryImplFactory create(
      Provider<RemoteJalbeViaDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideJalbeViaRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Usable without a factory instance when the three sources are already at hand; it does the same
   * delegation and null check as get().
   */
  public static JalbeViaRepositoryImpl provideJalbeViaRepositoryImpl(
      RemoteJalbeViaDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    JalbeViaRepositoryImpl repository = RepositoryModule.INSTANCE.provideJalbeViaRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // The returned repository is passed to Preconditions.checkNotNullFromProvides before it leaves this method.
    Preconditions.checkNotNullFromProvides(repository);
    // A returned value has already passed the null check.
    return repository;
  }
}
