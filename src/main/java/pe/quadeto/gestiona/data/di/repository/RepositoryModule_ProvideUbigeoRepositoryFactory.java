/*
 * Supplies a UbigeoRepositoryImpl2 for dependency injection from a RemoteUbigeoDataSource, a
 * MockDataSource and a SessionStore. get() fetches the three through raw providers, casts them and
 * passes them to the static provideUbigeoRepository. That method asks RepositoryModule's shared
 * instance to build the repository and refuses a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteUbigeoDataSource;

import session.SessionStore;

import app.repository.UbigeoRepositoryImpl2;

import javax.inject.Provider;

/**
 * Factory for a UbigeoRepositoryImpl2. It keeps only the providers, so every get() builds from
 * whatever those providers yield at that moment.
 */
public final class RepositoryModule_ProvideUbigeoRepositoryFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideUbigeoRepositoryFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UbigeoRepositoryImpl2 get() {
    // The casts assume each provider yields exactly the named type, and a mismatch throws a
    // ClassCastException before the module runs. Arguments are evaluated left to right, so the
    // remote source is fetched first and the session store last.
    return provideUbigeoRepository((RemoteUbigeoDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideUbigeoRepositoryFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideUbigeoRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static UbigeoRepositoryImpl2 provideUbigeoRepository(RemoteUbigeoDataSource remoteSource,
      MockDataSource mockDataSource, SessionStore preferenceManager) {
    UbigeoRepositoryImpl2 repository = RepositoryModule.INSTANCE.provideUbigeoRepository(remoteSource, mockDataSource, preferenceManager);
    // Throws a NullPointerException if the module returned null, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
