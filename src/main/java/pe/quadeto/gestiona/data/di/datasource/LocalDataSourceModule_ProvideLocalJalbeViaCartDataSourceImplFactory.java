/*
 * Creates the local JalbeVia cart data source from a JalbeViaCartDao supplier. The supplier is
 * kept in a field named invoicingDeliveryCartDaoProvider, but its declared type is
 * JalbeViaCartDao, and that is what get requests from it. The DAO goes through
 * provideLocalJalbeViaCartDataSourceImpl to the LocalDataSourceModule singleton, whose result is
 * null-checked.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao;
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalJalbeViaCartDataSourceImpl returns,
 * from the providers of its parameters (JalbeViaCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory implements DescriptorHolder<LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl> {
  // Despite its name, this holds a JalbeViaCartDao supplier; the type, not the name, decides what
  // is injected.
  private final Provider<JalbeViaCartDao> invoicingDeliveryCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory(Provider<JalbeViaCartDao> invoicingDeliveryCartDaoProvider) {
    this.invoicingDeliveryCartDaoProvider = invoicingDeliveryCartDaoProvider;
  }

  @Override
  public LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl get() {
    // One DAO lookup and one module call per invocation; nothing is remembered across calls.
    return provideLocalJalbeViaCartDataSourceImpl(invoicingDeliveryCartDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory create(Provider<JalbeViaCartDao> invoicingDeliveryCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalJalbeViaCartDataSourceImplFactory(invoicingDeliveryCartDaoProvider);
  }

  // The parameter is also a JalbeViaCartDao; a null module result becomes a NullPointerException
  // from Preconditions.checkNotNullFromProvides.
  public static LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl provideLocalJalbeViaCartDataSourceImpl(JalbeViaCartDao invoicingDeliveryCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalJalbeViaCartDataSourceImpl(invoicingDeliveryCartDao));
  }
}
