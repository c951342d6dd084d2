/*
 * Dagger factory that turns the GestionaDatabase given by its provider into a GartaTorDao through
 * DatabaseModule.provideGartaTorDao. create wraps a provider in a new factory, and get runs the
 * static provide method on each request.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.GartaTorDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideGartaTorDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideGartaTorDaoFactory implements DescriptorHolder<GartaTorDao> {
  // Read on every get, so whether the same database is reused depends on this provider, not on the
  // factory.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideGartaTorDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public GartaTorDao get() {
    return provideGartaTorDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideGartaTorDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideGartaTorDaoFactory(gestionaDatabaseProvider);
  }

  public static GartaTorDao provideGartaTorDao(GestionaDatabase gestionaDatabase) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGartaTorDao(gestionaDatabase));
  }
}
