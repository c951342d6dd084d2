/*
 * Connects a SolsaRexDao supplier to LocalDataSourceModule. A LocalSolsaRexDataSourceImpl can then
 * be obtained through a factory instance, or directly through the static provide method when a dao
 * is already in hand.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.SolsaRexDao;
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource;

import javax.inject.Provider;

/**
 * Each get() fetches a SolsaRexDao and calls the shared LocalDataSourceModule.INSTANCE
 * again. This class keeps no result.
 */
public final class LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory implements DescriptorHolder {
  private final Provider solsaRexDaoProvider;

  public LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory(
      Provider solsaRexDaoProvider) {
    this.solsaRexDaoProvider = solsaRexDaoProvider;
  }

  @Override
  public LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl get() {
    // The cast trusts the binding, and a value of the wrong type throws ClassCastException.
    return provideLocalSolsaRexDataSourceImpl((SolsaRexDao) solsaRexDaoProvider.get());
  }

  /**
   * Gives the same result as the public constructor, since both only store the supplier.
   */
  public static LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory create(
      Provider solsaRexDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalSolsaRexDataSourceImplFactory(solsaRexDaoProvider);
  }

  public static LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl provideLocalSolsaRexDataSourceImpl(
      SolsaRexDao dao) {
    LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl impl = LocalDataSourceModule.INSTANCE.provideLocalSolsaRexDataSourceImpl(dao);
    // Guards the module's result: a null throws NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
