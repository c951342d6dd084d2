/*
 * Adapts a GartaTorDao supplier into a supplier of LocalGartaTorDataSourceImpl. get() pulls a dao
 * and hands it to the static provide method, which delegates to LocalDataSourceModule.INSTANCE and
 * rejects a null result.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.GartaTorDao;
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource;

import javax.inject.Provider;

/**
 * Supplies a LocalGartaTorDataSourceImpl from a GartaTorDao supplier. Nothing is cached,
 * so each get() builds through the module again.
 */
public final class LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory implements DescriptorHolder {
  /**
   * Raw Provider, so get() must cast its value. It is read on every get(), not at construction.
   */
  private final Provider gartaTorDaoProvider;

  public LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory(
      Provider gartaTorDaoProvider) {
    this.gartaTorDaoProvider = gartaTorDaoProvider;
  }

  @Override
  public LocalGartaTorDataSource.LocalGartaTorDataSourceImpl get() {
    // A supplier bound to another type throws ClassCastException at this cast. A null dao passes
    // the cast and reaches the module unchanged.
    return provideLocalGartaTorDataSourceImpl((GartaTorDao) gartaTorDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory create(
      Provider gartaTorDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalGartaTorDataSourceImplFactory(gartaTorDaoProvider);
  }

  public static LocalGartaTorDataSource.LocalGartaTorDataSourceImpl provideLocalGartaTorDataSourceImpl(
      GartaTorDao dao) {
    LocalGartaTorDataSource.LocalGartaTorDataSourceImpl impl = LocalDataSourceModule.INSTANCE.provideLocalGartaTorDataSourceImpl(dao);
    // Throws NullPointerException when the module returns null, so get() never hands back null.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
