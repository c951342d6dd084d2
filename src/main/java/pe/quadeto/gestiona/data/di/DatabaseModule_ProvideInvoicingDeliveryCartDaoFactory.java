/*
 * Dagger factory for InvoicingDeliveryCartDao: get fetches a GestionaDatabase from the stored
 * provider and passes it to DatabaseModule.provideInvoicingDeliveryCartDao. create wraps a
 * provider in a new factory, and the static provide method can be used on its own with a database
 * in hand.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideInvoicingDeliveryCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory implements DescriptorHolder<InvoicingDeliveryCartDao> {
  // Queried on each get; reuse of a single database depends on this provider.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public InvoicingDeliveryCartDao get() {
    return provideInvoicingDeliveryCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingDeliveryCartDaoFactory(gestionaDatabaseProvider);
  }

  public static InvoicingDeliveryCartDao provideInvoicingDeliveryCartDao(GestionaDatabase gestionaDatabase) {
    // A null result is turned into a NullPointerException rather than handed to the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingDeliveryCartDao(gestionaDatabase));
  }
}
