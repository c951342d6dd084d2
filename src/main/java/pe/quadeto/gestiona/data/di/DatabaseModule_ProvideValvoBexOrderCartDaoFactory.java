/*
 * Dagger factory that produces a ValvoBexOrderCartDao by giving the GestionaDatabase from its
 * provider to DatabaseModule.provideValvoBexOrderCartDao. create builds instances, and the static
 * provide method does the same work for a caller that already holds the database.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideValvoBexOrderCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideValvoBexOrderCartDaoFactory implements DescriptorHolder<ValvoBexOrderCartDao> {
  // Asked again on every get, so how often a database is built depends on this provider, not on
  // the factory.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideValvoBexOrderCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public ValvoBexOrderCartDao get() {
    return provideValvoBexOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideValvoBexOrderCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideValvoBexOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static ValvoBexOrderCartDao provideValvoBexOrderCartDao(GestionaDatabase gestionaDatabase) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideValvoBexOrderCartDao(gestionaDatabase));
  }
}
