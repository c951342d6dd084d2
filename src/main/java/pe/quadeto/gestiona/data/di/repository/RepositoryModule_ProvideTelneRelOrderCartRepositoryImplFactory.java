/*
 * Provides TelneRelOrderCartRepository to Dagger from a LocalTelneRelOrderCartDataSource and a
 * MockDataSource. get() pulls one value from each stored provider, local first, and forwards them
 * to the static provide method. That method has RepositoryModule.INSTANCE build the repository and
 * rejects null through Preconditions.checkNotNullFromProvides. The declared result is
 * TelneRelOrderCartRepository, although the method name ends in Impl.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.TelneRelOrderCartRepository;

import javax.inject.Provider;

/**
 * Supplies TelneRelOrderCartRepository from a local source and the MockDataSource.
 */
public final class RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory implements Factory<TelneRelOrderCartRepository> {
  private final Provider<LocalTelneRelOrderCartDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * The providers are stored as given; a null provider fails only when get() calls it.
   */
  public RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory(
      Provider<LocalTelneRelOrderCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public TelneRelOrderCartRepository get() {
    // Nothing is cached, so each call asks both providers again.
    return provideTelneRelOrderCartRepositoryImpl(localSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory create(
      Provider<LocalTelneRelOrderCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideTelneRelOrderCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  /**
   * Static, so it works without a factory instance when both sources are already available.
   */
  public static TelneRelOrderCartRepository provideTelneRelOrderCartRepositoryImpl(
      LocalTelneRelOrderCartDataSource localSource, MockDataSource mockDataSource) {
    TelneRelOrderCartRepository repository = RepositoryModule.INSTANCE.provideTelneRelOrderCartRepositoryImpl(localSource, mockDataSource);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
