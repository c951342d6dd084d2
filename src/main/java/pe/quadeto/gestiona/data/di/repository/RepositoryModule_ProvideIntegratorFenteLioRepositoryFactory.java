/*
 * Builds the IntegratorFenteLioRepository from a RemoteIntegratorFenteLioDataSource, a
 * MockDataSource and a SessionStore. get() resolves the three providers in that order and passes
 * them to RepositoryModule.INSTANCE.provideIntegratorFenteLioRepository. The result is returned
 * after a null check. The constructor and create() only store the providers, so no repository
 * exists until get() or the static method is called, and none is kept afterwards.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource;

import app.repository.IntegratorFenteLioRepository;

import session.SessionStore;

import javax.inject.Provider;

/**
 * Supplies IntegratorFenteLioRepository as declared by the module method, not an Impl
 * type as most of the other factories do.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory implements DescriptorHolder<IntegratorFenteLioRepository> {
  // The remote source is resolved first on every get().
  private final Provider<RemoteIntegratorFenteLioDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  // Named preferenceManagerProvider, but it supplies a SessionStore for the preferenceManager
  // parameter.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory(
      Provider<RemoteIntegratorFenteLioDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public IntegratorFenteLioRepository get() {
    // Every call repeats all three lookups and the module call. Two get() calls therefore make two
    // separate module calls, and whether they return the same repository is up to the module.
    return provideIntegratorFenteLioRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory create(
      Provider<RemoteIntegratorFenteLioDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideIntegratorFenteLioRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // The result passes through Preconditions.checkNotNullFromProvides whether reached through get() or
  // called directly.
  public static IntegratorFenteLioRepository provideIntegratorFenteLioRepository(
      RemoteIntegratorFenteLioDataSource remoteSource,
      MockDataSource mockDataSource, SessionStore preferenceManager) {
    IntegratorFenteLioRepository repository = RepositoryModule.INSTANCE.provideIntegratorFenteLioRepository(remoteSource, mockDataSource, preferenceManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
