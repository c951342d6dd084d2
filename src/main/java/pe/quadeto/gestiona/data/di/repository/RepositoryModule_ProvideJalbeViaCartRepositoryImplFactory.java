/*
 * Provides JalbeViaCartRepositoryImpl to Dagger from a LocalJalbeViaCartDataSource and a
 * MockDataSource. get() takes one value from each stored Provider and forwards them to the static
 * provide method. That method can also be called directly with ready-made sources, bypassing the
 * providers.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import app.repository.JalbeViaCartRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory implements Factory<JalbeViaCartRepositoryImpl> {
  /**
   * Asked for a value on each get(); the factory keeps neither the source nor the repository built
   * from it.
   */
  private final Provider<LocalJalbeViaCartDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * No null check here: a null provider surfaces only when get() runs, as a NullPointerException.
   */
  public RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory(
      Provider<LocalJalbeViaCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public JalbeViaCartRepositoryImpl get() {
    // The local source is fetched first, then the mock source, following Java's left-to-right
    // argument order.
    return provideJalbeViaCartRepositoryImpl(localSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory create(
      Provider<LocalJalbeViaCartDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideJalbeViaCartRepositoryImplFactory(localSourceProvider, mockDataSourceProvider);
  }

  /**
   * Forwards to RepositoryModule.INSTANCE. Preconditions.checkNotNullFromProvides sees the result before the caller does.
   */
  public static JalbeViaCartRepositoryImpl provideJalbeViaCartRepositoryImpl(
      LocalJalbeViaCartDataSource localSource, MockDataSource mockDataSource) {
    JalbeViaCartRepositoryImpl repository = RepositoryModule.INSTANCE.provideJalbeViaCartRepositoryImpl(localSource, mockDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
