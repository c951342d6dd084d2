/*
 * Supplies the local credit note report data source by holding a supplier of CreditNoteReportDao
 * and, on each get, pulling one DAO from it and passing it to the static
 * provideLocalCreditNoteReportDataSourceImpl. That static method delegates to the
 * LocalDataSourceModule singleton, so the module decides how the source is built. The stored
 * supplier is the only state, and each get repeats the whole path.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao;
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalCreditNoteReportDataSourceImpl returns,
 * from the providers of its parameters (CreditNoteReportDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory implements DescriptorHolder<LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl> {
  // Read on every get call and never at construction, so a supplier that is not ready yet only
  // fails once get runs.
  private final Provider<CreditNoteReportDao> creditNoteReportDaoProvider;

  public LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory(Provider<CreditNoteReportDao> creditNoteReportDaoProvider) {
    this.creditNoteReportDaoProvider = creditNoteReportDaoProvider;
  }

  @Override
  public LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl get() {
    // A fresh DAO lookup happens per call, so whether instances are shared depends on the supplier
    // and the module, not on this class.
    return provideLocalCreditNoteReportDataSourceImpl(creditNoteReportDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory create(Provider<CreditNoteReportDao> creditNoteReportDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalCreditNoteReportDataSourceImplFactory(creditNoteReportDaoProvider);
  }

  // Usable without a factory instance when a DAO is already at hand;
  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null
  // and otherwise returns the value unchanged.
  public static LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl provideLocalCreditNoteReportDataSourceImpl(CreditNoteReportDao creditNoteReportDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalCreditNoteReportDataSourceImpl(creditNoteReportDao));
  }
}
