package pe.quadeto.gestiona.data.di;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao;

import za.a_2;

/**
 * Builds what DatabaseModule.provideInvoicingDocumentReportDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideInvoicingDocumentReportDaoFactory implements DescriptorHolder<InvoicingDocumentReportDao> {
  private final a_2<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingDocumentReportDaoFactory(a_2<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public InvoicingDocumentReportDao get() {
    return provideInvoicingDocumentReportDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingDocumentReportDaoFactory create(a_2<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingDocumentReportDaoFactory(gestionaDatabaseProvider);
  }

  public static InvoicingDocumentReportDao provideInvoicingDocumentReportDao(GestionaDatabase gestionaDatabase) {
    return Logger2.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingDocumentReportDao(gestionaDatabase));
  }
}
