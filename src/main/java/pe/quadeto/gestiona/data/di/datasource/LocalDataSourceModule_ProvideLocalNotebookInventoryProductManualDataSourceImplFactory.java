/*
 * Builds a data source of type LocalNotebookInventoryProductByGroupDataSourceImpl from a
 * NotebookInventoryProductByGroupDao, even though the factory and its static method carry the word
 * Manual. The supplier of that DAO is stored at construction. get takes a DAO from it and forwards
 * it to provideLocalNotebookInventoryProductManualDataSourceImpl, which calls the
 * LocalDataSourceModule method of the same name and rejects null. The supplier is the only state
 * kept.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao;
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalNotebookInventoryProductManualDataSourceImpl returns,
 * from the providers of its parameters (NotebookInventoryProductByGroupDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory implements DescriptorHolder<LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl> {
  // Supplies the ByGroup DAO that the Manual-named method receives; it is read on each get.
  private final Provider<NotebookInventoryProductByGroupDao> notebookInventoryProductByGroupDaoProvider;

  public LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory(Provider<NotebookInventoryProductByGroupDao> notebookInventoryProductByGroupDaoProvider) {
    this.notebookInventoryProductByGroupDaoProvider = notebookInventoryProductByGroupDaoProvider;
  }

  @Override
  public LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl get() {
    // The result type is the ByGroup data source, whatever the method name suggests; each call
    // repeats the DAO lookup and the module call.
    return provideLocalNotebookInventoryProductManualDataSourceImpl(notebookInventoryProductByGroupDaoProvider.get());
  }

  // Same as the constructor, reachable without new.
  public static LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory create(Provider<NotebookInventoryProductByGroupDao> notebookInventoryProductByGroupDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalNotebookInventoryProductManualDataSourceImplFactory(notebookInventoryProductByGroupDaoProvider);
  }

  // Preconditions.checkNotNullFromProvides makes a null from the module fail here with
  // NullPointerException, instead of surfacing later in a caller.
  public static LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl provideLocalNotebookInventoryProductManualDataSourceImpl(NotebookInventoryProductByGroupDao notebookInventoryProductByGroupDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalNotebookInventoryProductManualDataSourceImpl(notebookInventoryProductByGroupDao));
  }
}
