/*
 * Produces the local GarvoNex order cart data source from a stored GarvoNexOrderCartDao supplier.
 * The constructor and create both only store the supplier. get asks it for a DAO and hands that to
 * provideLocalGarvoNexOrderCartDataSourceImpl, which calls the LocalDataSourceModule singleton and
 * null-checks what it returns. No result is cached, so each get builds through the module again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao;
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalGarvoNexOrderCartDataSourceImpl returns,
 * from the providers of its parameters (GarvoNexOrderCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory implements DescriptorHolder<LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl> {
  // The only state: final, set once, and consulted only inside get.
  private final Provider<GarvoNexOrderCartDao> garvoNexOrderCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory(Provider<GarvoNexOrderCartDao> garvoNexOrderCartDaoProvider) {
    this.garvoNexOrderCartDaoProvider = garvoNexOrderCartDaoProvider;
  }

  @Override
  public LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl get() {
    // The DAO is fetched before the module runs, so a failing supplier stops the call before any
    // data source is built.
    return provideLocalGarvoNexOrderCartDataSourceImpl(garvoNexOrderCartDaoProvider.get());
  }

  // Same as the constructor, offered as a static entry point; a null supplier is accepted here and
  // only fails later, when get calls it.
  public static LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory create(Provider<GarvoNexOrderCartDao> garvoNexOrderCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalGarvoNexOrderCartDataSourceImplFactory(garvoNexOrderCartDaoProvider);
  }

  // A null result from the module becomes a NullPointerException raised by
  // Preconditions.checkNotNullFromProvides instead of reaching callers.
  public static LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl provideLocalGarvoNexOrderCartDataSourceImpl(GarvoNexOrderCartDao garvoNexOrderCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalGarvoNexOrderCartDataSourceImpl(garvoNexOrderCartDao));
  }
}
