/*
 * Dagger factory that yields an InvoicingVoucherOrderCartDao: get reads a GestionaDatabase from
 * its provider and passes it to DatabaseModule.provideInvoicingVoucherOrderCartDao. create wraps a
 * provider in a new factory, and the static provide method does the same work for callers that
 * already have the database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideInvoicingVoucherOrderCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory implements DescriptorHolder<InvoicingVoucherOrderCartDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public InvoicingVoucherOrderCartDao get() {
    // No caching: each call repeats the provider lookup and the module call, so two calls may
    // return different DAO objects.
    return provideInvoicingVoucherOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideInvoicingVoucherOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static InvoicingVoucherOrderCartDao provideInvoicingVoucherOrderCartDao(GestionaDatabase gestionaDatabase) {
    // Dagger turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInvoicingVoucherOrderCartDao(gestionaDatabase));
  }
}
