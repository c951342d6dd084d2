/*
 * Produces the local invoicing voucher order cart data source. An InvoicingVoucherOrderCartDao
 * supplier is captured when the factory is made. Each get asks the supplier for a DAO and passes
 * it to provideLocalInvoicingVoucherOrderCartDataSourceImpl, which delegates to the
 * LocalDataSourceModule singleton and refuses a null result. The class holds nothing but the
 * supplier, so the lifetime of the returned source is set by the supplier and the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalInvoicingVoucherOrderCartDataSourceImpl returns,
 * from the providers of its parameters (InvoicingVoucherOrderCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory implements DescriptorHolder<LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl> {
  // Stored as given; a null here causes a NullPointerException on the first get, not at
  // construction.
  private final Provider<InvoicingVoucherOrderCartDao> invoicingVoucherOrderCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory(Provider<InvoicingVoucherOrderCartDao> invoicingVoucherOrderCartDaoProvider) {
    this.invoicingVoucherOrderCartDaoProvider = invoicingVoucherOrderCartDaoProvider;
  }

  @Override
  public LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl get() {
    // Fetch order matters only in that the supplier runs first; if it throws, the module is not
    // called.
    return provideLocalInvoicingVoucherOrderCartDataSourceImpl(invoicingVoucherOrderCartDaoProvider.get());
  }

  // Same effect as the constructor, exposed statically.
  public static LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory create(Provider<InvoicingVoucherOrderCartDao> invoicingVoucherOrderCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingVoucherOrderCartDataSourceImplFactory(invoicingVoucherOrderCartDaoProvider);
  }

  // Can be called with a DAO obtained elsewhere; a null returned by the module raises
  // NullPointerException through Preconditions.checkNotNullFromProvides.
  public static LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl provideLocalInvoicingVoucherOrderCartDataSourceImpl(InvoicingVoucherOrderCartDao invoicingVoucherOrderCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingVoucherOrderCartDataSourceImpl(invoicingVoucherOrderCartDao));
  }
}
