/*
 * Dagger factory that yields an ArchiveDao from DatabaseModule.provideInvoicingArchiveDao, feeding
 * it the GestionaDatabase its provider returns. create builds instances; the static provide method
 * serves callers that already have a database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.ArchiveDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideInvoicingArchiveDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideInvoicingArchiveDaoFactory implements DescriptorHolder<ArchiveDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingArchiveDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public ArchiveDao get() {
    // Nothing is stored, so each call repeats the provider lookup and the module call.
    return provideInvoicingArchiveDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingArchiveDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingArchiveDaoFactory(gestionaDatabaseProvider);
  }

  public static ArchiveDao provideInvoicingArchiveDao(GestionaDatabase gestionaDatabase) {
    // Dagger throws a NullPointerException here if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingArchiveDao(gestionaDatabase));
  }
}
