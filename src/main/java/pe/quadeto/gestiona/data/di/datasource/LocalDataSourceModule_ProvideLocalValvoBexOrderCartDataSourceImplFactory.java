/*
 * Produces the local ValvoBex order cart data source from a stored ValvoBexOrderCartDao supplier.
 * The constructor and create both only keep the supplier. get fetches a DAO and passes it through
 * provideLocalValvoBexOrderCartDataSourceImpl to the LocalDataSourceModule singleton, whose return
 * value must not be null. Each get is independent of earlier ones.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao;
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalValvoBexOrderCartDataSourceImpl returns,
 * from the providers of its parameters (ValvoBexOrderCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory implements DescriptorHolder<LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl> {
  // Never touched at construction, so a missing binding shows up only when get is called.
  private final Provider<ValvoBexOrderCartDao> valvoBexOrderCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory(Provider<ValvoBexOrderCartDao> valvoBexOrderCartDaoProvider) {
    this.valvoBexOrderCartDaoProvider = valvoBexOrderCartDaoProvider;
  }

  @Override
  public LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl get() {
    // Two steps per call: a DAO from the supplier, then the module call; for example, two gets
    // lead to two of each.
    return provideLocalValvoBexOrderCartDataSourceImpl(valvoBexOrderCartDaoProvider.get());
  }

  // A static alternative to the constructor, with the same unchecked supplier.
  public static LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory create(Provider<ValvoBexOrderCartDao> valvoBexOrderCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalValvoBexOrderCartDataSourceImplFactory(valvoBexOrderCartDaoProvider);
  }

  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null;
  // otherwise it returns that instance unchanged.
  public static LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl provideLocalValvoBexOrderCartDataSourceImpl(ValvoBexOrderCartDao valvoBexOrderCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalValvoBexOrderCartDataSourceImpl(valvoBexOrderCartDao));
  }
}
