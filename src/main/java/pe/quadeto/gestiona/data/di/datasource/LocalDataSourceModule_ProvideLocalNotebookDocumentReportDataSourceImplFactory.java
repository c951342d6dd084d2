package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao;
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource;

import za.a_2;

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
  private final a_2<NotebookDocumentReportDao> notebookDocumentReportDaoProvider;

  public LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory(a_2<NotebookDocumentReportDao> notebookDocumentReportDaoProvider) {
    this.notebookDocumentReportDaoProvider = notebookDocumentReportDaoProvider;
  }

  @Override
  public LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl get() {
    return provideLocalNotebookDocumentReportDataSourceImpl(notebookDocumentReportDaoProvider.get());
  }

  public static LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory create(a_2<NotebookDocumentReportDao> notebookDocumentReportDaoProvider) {
    return new LocalDataSourceModule_ProvideLocalNotebookDocumentReportDataSourceImplFactory(notebookDocumentReportDaoProvider);
  }

  public static LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl provideLocalNotebookDocumentReportDataSourceImpl(NotebookDocumentReportDao notebookDocumentReportDao) {
    return Logger2.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideLocalNotebookDocumentReportDataSourceImpl(notebookDocumentReportDao));
  }
}
