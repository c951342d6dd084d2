/*
 * Builds a LocalSolsaRexCartDataSourceImpl on demand. get() reads a SolsaRexCartDao from the
 * stored supplier and passes it through the static provide method to
 * LocalDataSourceModule.INSTANCE. No instance is kept, so two get() calls each reach the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao;
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory implements DescriptorHolder {
  private final Provider solsaRexCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory(
      Provider solsaRexCartDaoProvider) {
    this.solsaRexCartDaoProvider = solsaRexCartDaoProvider;
  }

  @Override
  public LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl get() {
    // A supplier bound to another type fails here with ClassCastException. A null dao passes the
    // cast and goes to the module as is.
    return provideLocalSolsaRexCartDataSourceImpl((SolsaRexCartDao) solsaRexCartDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory create(
      Provider solsaRexCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalSolsaRexCartDataSourceImplFactory(solsaRexCartDaoProvider);
  }

  public static LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl provideLocalSolsaRexCartDataSourceImpl(
      SolsaRexCartDao dao) {
    LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl impl = LocalDataSourceModule.INSTANCE.provideLocalSolsaRexCartDataSourceImpl(dao);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
