/*
 * Dagger factory that yields a CreditNoteReportDao by taking a GestionaDatabase from its provider
 * and passing it to DatabaseModule.provideCreditNoteReportDao. Instances come from create, and the
 * static provide method can be called directly when a database is already at hand.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideCreditNoteReportDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideCreditNoteReportDaoFactory implements DescriptorHolder<CreditNoteReportDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideCreditNoteReportDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public CreditNoteReportDao get() {
    // No caching here: every call reads the provider again and runs the module method again.
    return provideCreditNoteReportDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCreditNoteReportDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideCreditNoteReportDaoFactory(gestionaDatabaseProvider);
  }

  public static CreditNoteReportDao provideCreditNoteReportDao(GestionaDatabase gestionaDatabase) {
    // A null from the module method becomes a NullPointerException raised by Dagger instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCreditNoteReportDao(gestionaDatabase));
  }
}
