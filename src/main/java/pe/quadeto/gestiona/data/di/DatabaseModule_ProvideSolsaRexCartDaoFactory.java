/*
 * Dagger factory for SolsaRexCartDao: get pulls a GestionaDatabase from its provider and hands it
 * to DatabaseModule.provideSolsaRexCartDao. create builds instances, and the static provide method
 * serves callers that already hold the database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideSolsaRexCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideSolsaRexCartDaoFactory implements DescriptorHolder<SolsaRexCartDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideSolsaRexCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public SolsaRexCartDao get() {
    // Every call repeats the provider lookup and the module call; nothing is stored.
    return provideSolsaRexCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSolsaRexCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideSolsaRexCartDaoFactory(gestionaDatabaseProvider);
  }

  public static SolsaRexCartDao provideSolsaRexCartDao(GestionaDatabase gestionaDatabase) {
    // The module must return a non-null DAO, otherwise Dagger throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSolsaRexCartDao(gestionaDatabase));
  }
}
