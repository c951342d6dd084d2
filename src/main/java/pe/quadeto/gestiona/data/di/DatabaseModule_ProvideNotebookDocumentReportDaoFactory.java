/*
 * Dagger factory for NotebookDocumentReportDao: get takes a GestionaDatabase from the stored
 * provider and passes it to DatabaseModule.provideNotebookDocumentReportDao. create builds
 * instances from a provider, and the static provide method does the same for a caller holding a
 * database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideNotebookDocumentReportDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideNotebookDocumentReportDaoFactory implements DescriptorHolder<NotebookDocumentReportDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideNotebookDocumentReportDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public NotebookDocumentReportDao get() {
    // Each call goes back to the provider and the module; the factory keeps no result between
    // calls.
    return provideNotebookDocumentReportDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotebookDocumentReportDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideNotebookDocumentReportDaoFactory(gestionaDatabaseProvider);
  }

  public static NotebookDocumentReportDao provideNotebookDocumentReportDao(GestionaDatabase gestionaDatabase) {
    // A null from the module becomes a NullPointerException raised by Dagger rather than a null
    // return.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotebookDocumentReportDao(gestionaDatabase));
  }
}
