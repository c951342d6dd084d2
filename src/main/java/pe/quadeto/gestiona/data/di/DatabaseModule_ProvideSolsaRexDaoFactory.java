/*
 * Dagger factory that turns the GestionaDatabase from its provider into a SolsaRexDao through
 * DatabaseModule.provideSolsaRexDao. create makes the factory, and the static provide method does
 * the same step directly with a given database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideSolsaRexDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideSolsaRexDaoFactory implements DescriptorHolder<SolsaRexDao> {
  // Read on every get; reuse of a single database depends on this provider.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideSolsaRexDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public SolsaRexDao get() {
    return provideSolsaRexDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSolsaRexDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideSolsaRexDaoFactory(gestionaDatabaseProvider);
  }

  public static SolsaRexDao provideSolsaRexDao(GestionaDatabase gestionaDatabase) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSolsaRexDao(gestionaDatabase));
  }
}
