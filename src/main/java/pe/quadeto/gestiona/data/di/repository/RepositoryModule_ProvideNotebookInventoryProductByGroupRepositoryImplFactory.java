/*
 * Builds NotebookInventoryProductRepositoryImpl for Dagger from a
 * RemoteNotebookInventoryProductDataSource, a LocalNotebookInventoryProductByGroupDataSource and a
 * MockDataSource, with no SessionStore. get() resolves the three providers in that order and
 * passes them to the static provide method. That method delegates to RepositoryModule.INSTANCE and
 * throws if the module returns null. The remote source type is shared with
 * RepositoryModule_ProvideNotebookInventoryProductRepositoryImplFactory, though that factory
 * returns InventoryProductRepositoryImpl2.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource;
import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource;

import app.repository.NotebookInventoryProductRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory implements Factory<NotebookInventoryProductRepositoryImpl> {
  private final Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider;

  /**
   * The local source; it is the second argument in the constructor, create(), get() and the module
   * call.
   */
  private final Provider<LocalNotebookInventoryProductByGroupDataSource> localSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  /**
   * The three Provider types differ, so passing them in the wrong order does not compile.
   */
  public RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory(
      Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider,
      Provider<LocalNotebookInventoryProductByGroupDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  @Override
  public NotebookInventoryProductRepositoryImpl get() {
    // One get() makes three provider calls and one module call.
    return provideNotebookInventoryProductByGroupRepositoryImpl(remoteSourceProvider.get(), localSourceProvider.get(), mockDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory create(
      Provider<RemoteNotebookInventoryProductDataSource> remoteSourceProvider,
      Provider<LocalNotebookInventoryProductByGroupDataSource> localSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideNotebookInventoryProductByGroupRepositoryImplFactory(remoteSourceProvider, localSourceProvider, mockDataSourceProvider);
  }

  public static NotebookInventoryProductRepositoryImpl provideNotebookInventoryProductByGroupRepositoryImpl(
      RemoteNotebookInventoryProductDataSource remoteSource,
      LocalNotebookInventoryProductByGroupDataSource localSource, MockDataSource mockDataSource) {
    NotebookInventoryProductRepositoryImpl repository = RepositoryModule.INSTANCE.provideNotebookInventoryProductByGroupRepositoryImpl(remoteSource, localSource, mockDataSource);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
