/*
 * Yields the local invoicing quote order cart data source. The supplier of
 * InvoicingQuoteOrderCartDao is stored at construction. get draws a DAO from it and passes that to
 * provideLocalInvoicingQuoteOrderCartDataSourceImpl, which calls the LocalDataSourceModule
 * singleton and checks the result for null. The supplier is the only shared state, and get keeps
 * no reference to what it returns.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalInvoicingQuoteOrderCartDataSourceImpl returns,
 * from the providers of its parameters (InvoicingQuoteOrderCartDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory implements DescriptorHolder<LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl> {
  // Final supplier reference; each get call asks it again rather than reusing an earlier DAO.
  private final Provider<InvoicingQuoteOrderCartDao> invoicingQuoteOrderCartDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory(Provider<InvoicingQuoteOrderCartDao> invoicingQuoteOrderCartDaoProvider) {
    this.invoicingQuoteOrderCartDaoProvider = invoicingQuoteOrderCartDaoProvider;
  }

  @Override
  public LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl get() {
    // The DAO is resolved before the module is invoked, so any error from the supplier propagates
    // out of get unchanged.
    return provideLocalInvoicingQuoteOrderCartDataSourceImpl(invoicingQuoteOrderCartDaoProvider.get());
  }

  // Equivalent to calling the constructor; it exists as a static way to obtain the factory.
  public static LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory create(Provider<InvoicingQuoteOrderCartDao> invoicingQuoteOrderCartDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingQuoteOrderCartDataSourceImplFactory(invoicingQuoteOrderCartDaoProvider);
  }

  // Works with any DAO passed in directly, skipping the supplier; a null from the module raises
  // NullPointerException via Preconditions.checkNotNullFromProvides.
  public static LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl provideLocalInvoicingQuoteOrderCartDataSourceImpl(InvoicingQuoteOrderCartDao invoicingQuoteOrderCartDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingQuoteOrderCartDataSourceImpl(invoicingQuoteOrderCartDao));
  }
}
