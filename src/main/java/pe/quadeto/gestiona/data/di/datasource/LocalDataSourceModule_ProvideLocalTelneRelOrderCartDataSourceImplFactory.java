/*
 * Supplies the local TelneRel order cart data source. A TelneRelOrderCartDao supplier is kept from
 * construction. get pulls a DAO from it and passes it to
 * provideLocalTelneRelOrderCartDataSourceImpl, which relies on the LocalDataSourceModule singleton
 * to build the source and null-checks the outcome. Repeated get calls go through the whole path
 * again, because no result is stored.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao;
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalTelneRelOrderCartDataSourceImpl returns,
 * from the providers of its parameters (TelneRelOrderCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory implements DescriptorHolder<LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl> {
  // The single dependency of this factory, held final and read only in get.
  private final Provider<TelneRelOrderCartDao> telneRelOrderCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory(Provider<TelneRelOrderCartDao> telneRelOrderCartDaoProvider) {
    this.telneRelOrderCartDaoProvider = telneRelOrderCartDaoProvider;
  }

  @Override
  public LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl get() {
    // The DAO is obtained first; any exception from the supplier ends the call before the module
    // runs.
    return provideLocalTelneRelOrderCartDataSourceImpl(telneRelOrderCartDaoProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory create(Provider<TelneRelOrderCartDao> telneRelOrderCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalTelneRelOrderCartDataSourceImplFactory(telneRelOrderCartDaoProvider);
  }

  // Bypasses the supplier when a DAO is passed in directly; a null module result throws
  // NullPointerException via Preconditions.checkNotNullFromProvides.
  public static LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl provideLocalTelneRelOrderCartDataSourceImpl(TelneRelOrderCartDao telneRelOrderCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalTelneRelOrderCartDataSourceImpl(telneRelOrderCartDao));
  }
}
