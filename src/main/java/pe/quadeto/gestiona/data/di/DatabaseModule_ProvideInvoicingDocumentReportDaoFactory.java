/*
 * Dagger factory that produces an InvoicingDocumentReportDao by taking the GestionaDatabase from
 * its provider and calling DatabaseModule.provideInvoicingDocumentReportDao with it. Instances
 * come from create; the static provide method does the same step for a caller that already holds
 * the database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao;

import javax.inject.Provider;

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
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingDocumentReportDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public InvoicingDocumentReportDao get() {
    // Every call runs the provider and the module method again; no DAO is cached.
    return provideInvoicingDocumentReportDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingDocumentReportDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingDocumentReportDaoFactory(gestionaDatabaseProvider);
  }

  public static InvoicingDocumentReportDao provideInvoicingDocumentReportDao(GestionaDatabase gestionaDatabase) {
    // The module's result must be non-null, otherwise Dagger throws a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingDocumentReportDao(gestionaDatabase));
  }
}
