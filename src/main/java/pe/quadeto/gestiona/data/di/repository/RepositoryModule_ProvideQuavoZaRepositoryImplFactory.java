/*
 * Builds a QuavoZaRepositoryImpl for Dagger from a RemoteQuavoZaDataSource, a MockDataSource and a
 * SessionStore. The constructor stores one provider for each, and get() resolves them and passes
 * the cast values to the static provide method. That method delegates to RepositoryModule.INSTANCE
 * and throws if the result is null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource;

import app.repository.QuavoZaRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Builds a QuavoZaRepositoryImpl, with the same three-provider shape as the other notebook
 * factories.
 */
public final class RepositoryModule_ProvideQuavoZaRepositoryImplFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  /**
   * Its value is cast to SessionStore in get().
   */
  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideQuavoZaRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Forwards to the constructor unchanged, so the order remote, mock, preference must hold. All
   * three are Provider, so a swap compiles and throws ClassCastException at the first get().
   */
  public static RepositoryModule_ProvideQuavoZaRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideQuavoZaRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * This method can be called without a factory instance. get() routes through here, so both paths
   * pass the result to Preconditions.checkNotNullFromProvides.
   */
  public static QuavoZaRepositoryImpl provideQuavoZaRepositoryImpl(RemoteQuavoZaDataSource remoteSource, MockDataSource mockDataSource, SessionStore sessionStore) {
    QuavoZaRepositoryImpl repository = RepositoryModule.INSTANCE.provideQuavoZaRepositoryImpl(remoteSource, mockDataSource, sessionStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public QuavoZaRepositoryImpl get() {
    // Left-to-right evaluation reads the remote provider first, and nothing is cached between
    // calls.
    return provideQuavoZaRepositoryImpl((RemoteQuavoZaDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }
}
