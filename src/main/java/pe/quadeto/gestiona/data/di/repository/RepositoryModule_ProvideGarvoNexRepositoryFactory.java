/*
 * Wires GarvoNexRepository for Dagger from a RemoteGarvoNexDataSource, a MockDataSource and a
 * SessionStore. Each source comes through its own Provider held in a field. get() draws all three
 * and calls the static provide method, which delegates to RepositoryModule.INSTANCE and rejects a
 * null repository. Because this class keeps no instance, whether callers share one repository
 * depends on the providers and the module.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource;

import app.repository.GarvoNexRepository;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Supplies GarvoNexRepository from the remote purchase source, the MockDataSource and the
 * SessionStore.
 */
public final class RepositoryModule_ProvideGarvoNexRepositoryFactory implements Factory<GarvoNexRepository> {
  private final Provider<RemoteGarvoNexDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideGarvoNexRepositoryFactory(
      Provider<RemoteGarvoNexDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public GarvoNexRepository get() {
    // Providers are called remote, mock, then session store, once each per get().
    return provideGarvoNexRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks of its own.
   */
  public static RepositoryModule_ProvideGarvoNexRepositoryFactory create(
      Provider<RemoteGarvoNexDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideGarvoNexRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static GarvoNexRepository provideGarvoNexRepository(
      RemoteGarvoNexDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    GarvoNexRepository repository = RepositoryModule.INSTANCE.provideGarvoNexRepository(remoteSource, mockDataSource, preferenceManager);
    // Preconditions.checkNotNullFromProvides sees the repository before the caller does.
    Preconditions.checkNotNullFromProvides(repository);
    // Reached only if the check above did not throw, so callers never receive null from here.
    return repository;
  }
}
