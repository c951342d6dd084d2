/*
 * Yields the local notebook document report data source. Construction stores a
 * NotebookDocumentReportDao supplier and does nothing else. get resolves a DAO from it and hands
 * that to provideLocalNotebookDocumentReportDataSourceImpl, which asks the LocalDataSourceModule
 * singleton for the source and throws if the answer is null. Since no result is cached, whether
 * callers share an instance depends only on the supplier and the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao;
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource;

import javax.inject.Provider;

/**
 * Builds what LocalDataSourceModule.provideLocalNotebookDocumentReportDataSourceImpl returns,
 * from the providers of its parameters (NotebookDocumentReportDao).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory implements DescriptorHolder<LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl> {
  // Final and set once; it is consulted only when get runs.
  private final Provider<NotebookDocumentReportDao> notebookDocumentReportDaoProvider;

  public LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory(Provider<NotebookDocumentReportDao> notebookDocumentReportDaoProvider) {
    this.notebookDocumentReportDaoProvider = notebookDocumentReportDaoProvider;
  }

  @Override
  public LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl get() {
    // The supplier runs before the module, so a supplier failure leaves the module method
    // uncalled.
    return provideLocalNotebookDocumentReportDataSourceImpl(notebookDocumentReportDaoProvider.get());
  }

  // Static equivalent of the constructor; it does not validate the supplier either.
  public static LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory create(Provider<NotebookDocumentReportDao> notebookDocumentReportDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory(notebookDocumentReportDaoProvider);
  }

  // Takes the DAO directly; Preconditions.checkNotNullFromProvides throws NullPointerException for
  // a null module result and otherwise returns the value as is.
  public static LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl provideLocalNotebookDocumentReportDataSourceImpl(NotebookDocumentReportDao notebookDocumentReportDao) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalNotebookDocumentReportDataSourceImpl(notebookDocumentReportDao));
  }
}
