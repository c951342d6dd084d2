package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource;

import za.a_2;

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
  private final a_2<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory(a_2<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider) {
    this.invoicingDeliveryCartDaoProvider = invoicingDeliveryCartDaoProvider;
  }

  @Override
  public LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl get() {
    return provideLocalInvoicingDeliveryCartDataSourceImpl(invoicingDeliveryCartDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory create(a_2<InvoicingDeliveryCartDao> invoicingDeliveryCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingDeliveryCartDataSourceImplFactory(invoicingDeliveryCartDaoProvider);
  }

  public static LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl provideLocalInvoicingDeliveryCartDataSourceImpl(InvoicingDeliveryCartDao invoicingDeliveryCartDao) {
    return Logger2.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingDeliveryCartDataSourceImpl(invoicingDeliveryCartDao));
  }
}
