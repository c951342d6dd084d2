/*
 * Creates the local invoicing delivery cart data source from an InvoicingDeliveryCartDao supplier.
 * Construction only records the supplier. Each get obtains a DAO and forwards it to
 * provideLocalInvoicingDeliveryCartDataSourceImpl, which hands it to the LocalDataSourceModule
 * singleton and rejects a null result. Because nothing is stored after get, repeated calls produce
 * whatever the supplier and the module give each time.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalInvoicingDeliveryCartDataSourceImpl returns,
 * from the providers of its parameters (InvoicingDeliveryCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory implements DescriptorHolder<LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl> {
  // Kept for later use; nothing is taken from it until get is called.
  private final Provider<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory(Provider<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider) {
    this.invoicingDeliveryCartDaoProvider = invoicingDeliveryCartDaoProvider;
  }

  @Override
  public LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl get() {
    // One supplier call and one module call per get; for example, three get calls cause three DAO
    // lookups and three module calls.
    return provideLocalInvoicingDeliveryCartDataSourceImpl(invoicingDeliveryCartDaoProvider.get());
  }

  // Static twin of the constructor, with the same lack of null checks on the supplier.
  public static LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory create(Provider<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory(invoicingDeliveryCartDaoProvider);
  }

  // Preconditions.checkNotNullFromProvides turns a null from the module into a
  // NullPointerException, so callers of get never receive null.
  public static LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl provideLocalInvoicingDeliveryCartDataSourceImpl(InvoicingDeliveryCartDao invoicingDeliveryCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingDeliveryCartDataSourceImpl(invoicingDeliveryCartDao));
  }
}
