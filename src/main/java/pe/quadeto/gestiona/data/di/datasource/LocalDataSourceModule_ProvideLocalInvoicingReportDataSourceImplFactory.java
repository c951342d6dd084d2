/*
 * Supplies the local invoicing document report data source from an InvoicingDocumentReportDao.
 * Although the method name says InvoicingReport, the type built and returned is
 * LocalInvoicingDocumentReportDataSourceImpl. get pulls a DAO from the stored supplier and passes
 * it through provideLocalInvoicingReportDataSourceImpl to the LocalDataSourceModule singleton,
 * which must not return null.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao;
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalInvoicingReportDataSourceImpl returns,
 * from the providers of its parameters (InvoicingDocumentReportDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory implements DescriptorHolder<LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl> {
  // Only state held; read once per get and never during construction.
  private final Provider<InvoicingDocumentReportDao> invoicingDocumentReportDaoProvider;

  public LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory(Provider<InvoicingDocumentReportDao> invoicingDocumentReportDaoProvider) {
    this.invoicingDocumentReportDaoProvider = invoicingDocumentReportDaoProvider;
  }

  @Override
  public LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl get() {
    // Runs the supplier and then the module on every call, with no caching in between.
    return provideLocalInvoicingReportDataSourceImpl(invoicingDocumentReportDaoProvider.get());
  }

  // Static alternative to the constructor that stores the same supplier.
  public static LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory create(Provider<InvoicingDocumentReportDao> invoicingDocumentReportDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalInvoicingReportDataSourceImplFactory(invoicingDocumentReportDaoProvider);
  }

  // Accepts the DAO directly; Preconditions.checkNotNullFromProvides throws NullPointerException
  // when the module returns null and otherwise passes the instance through.
  public static LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl provideLocalInvoicingReportDataSourceImpl(InvoicingDocumentReportDao invoicingDocumentReportDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalInvoicingReportDataSourceImpl(invoicingDocumentReportDao));
  }
}
