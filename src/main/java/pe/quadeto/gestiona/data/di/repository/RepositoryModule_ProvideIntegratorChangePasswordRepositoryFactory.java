/*
 * Builds a ChangePasswordRepositoryImpl from a RemoteIntegratorChangePasswordDataSource, a
 * MockDataSource and a SessionStore. get() resolves these in order and hands them to
 * RepositoryModule.INSTANCE.provideIntegratorChangePasswordRepository. The repository is returned
 * only once Preconditions confirms it is not null. The factory and method carry the integrator
 * change-password name, while the type produced is ChangePasswordRepositoryImpl.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorChangePasswordDataSource;

import app.repository.ChangePasswordRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory implements DescriptorHolder<ChangePasswordRepositoryImpl> {
  private final Provider<RemoteIntegratorChangePasswordDataSource> remoteSourceProvider;

  // The mock source is passed second, between the remote source and the session store.
  private final Provider<MockDataSource> mockDataSourceProvider;

  // Yields a SessionStore despite the preferenceManager name; it is passed as the last argument.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory(
      Provider<RemoteIntegratorChangePasswordDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Left-to-right evaluation means the remote provider is asked first. If it throws, the mock
    // and session providers are never reached.
    return provideIntegratorChangePasswordRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory create(
      Provider<RemoteIntegratorChangePasswordDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideIntegratorChangePasswordRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // Static access lets callers with ready dependencies build the repository without a factory. The
  // Preconditions check still runs.
  public static ChangePasswordRepositoryImpl provideIntegratorChangePasswordRepository(
      RemoteIntegratorChangePasswordDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    ChangePasswordRepositoryImpl repository = RepositoryModule.INSTANCE.provideIntegratorChangePasswordRepository(remoteSource, mockDataSource, preferenceManager);
    // A null repository ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
