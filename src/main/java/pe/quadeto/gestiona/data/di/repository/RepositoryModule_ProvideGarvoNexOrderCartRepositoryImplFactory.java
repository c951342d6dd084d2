/*
 * Supplies GarvoNexOrderCartRepositoryImpl instances to Dagger from a
 * LocalGarvoNexOrderCartDataSource and a MockDataSource. The constructor, or create(), keeps one
 * Provider per source. get() pulls a fresh value from each provider and passes both to the static
 * provide method. That method has RepositoryModule.INSTANCE build the repository and stops a null
 * result. Nothing is cached here, so every get() runs this whole path again.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.GarvoNexOrderCartRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory implements Factory<GarvoNexOrderCartRepositoryImpl> {
  private final Provider<LocalGarvoNexOrderCartDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * The providers are stored unchecked; a null one goes unnoticed until get() calls it and a
   * NullPointerException is thrown.
   */
  public RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory(
      Provider<LocalGarvoNexOrderCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public GarvoNexOrderCartRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is requested before the mock
    // one.
    return provideGarvoNexOrderCartRepositoryImpl(localSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory create(
      Provider<LocalGarvoNexOrderCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideGarvoNexOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  public static GarvoNexOrderCartRepositoryImpl provideGarvoNexOrderCartRepositoryImpl(
      LocalGarvoNexOrderCartDataSource localSource, MockDataSource mockDataSource) {
    GarvoNexOrderCartRepositoryImpl repository = RepositoryModule.INSTANCE.provideGarvoNexOrderCartRepositoryImpl(localSource, mockDataSource);
    // The result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
