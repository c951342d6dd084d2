/*
 * Produces a UserRepositoryImpl for dependency injection. Three raw providers supply a
 * RemoteUserDataSource, a MockDataSource and a SessionStore. get() casts what they yield and hands
 * it to the static provideUserRepositoryImpl, which delegates to RepositoryModule's shared
 * instance and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource;

import session.SessionStore;

import app.repository.UserRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryImplFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideUserRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call queries every provider once, left to right, so the repository is built from
    // whatever the providers yield at that moment.
    return provideUserRepositoryImpl((RemoteUserDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    // Each call wraps the given providers in a new factory. Nothing is cached, and the providers
    // are not queried until get() runs.
    return new RepositoryModule_ProvideUserRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static UserRepositoryImpl provideUserRepositoryImpl(RemoteUserDataSource remoteSource,
      MockDataSource mockDataSource, SessionStore preferenceManager) {
    // This static entry point needs no factory instance. The object handed to Preconditions.checkNotNullFromProvides is returned as
    // is.
    UserRepositoryImpl repository = RepositoryModule.INSTANCE.provideUserRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // A null from the module raises a NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
