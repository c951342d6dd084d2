/*
 * Dagger factory for InvoicingQuoteOrderCartDao: the GestionaDatabase from the stored provider
 * goes into DatabaseModule.provideInvoicingQuoteOrderCartDao, whose result get returns. create
 * builds the factory, and the static provide method can be called directly with a database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideInvoicingQuoteOrderCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory implements DescriptorHolder<InvoicingQuoteOrderCartDao> {
  // Asked again on every get, so how many databases exist depends on this provider.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public InvoicingQuoteOrderCartDao get() {
    return provideInvoicingQuoteOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingQuoteOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static InvoicingQuoteOrderCartDao provideInvoicingQuoteOrderCartDao(GestionaDatabase gestionaDatabase) {
    // A null DAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingQuoteOrderCartDao(gestionaDatabase));
  }
}
