/*
 * Dagger factory for GarvoNexOrderCartDao: get pulls a GestionaDatabase from the stored provider
 * and hands it to DatabaseModule.provideGarvoNexOrderCartDao. The static provide method does the
 * same work for a caller that already holds a database, and create is the way instances are built.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideGarvoNexOrderCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideGarvoNexOrderCartDaoFactory implements DescriptorHolder<GarvoNexOrderCartDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideGarvoNexOrderCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public GarvoNexOrderCartDao get() {
    // Each call asks the provider and the module anew; the factory keeps no DAO of its own.
    return provideGarvoNexOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideGarvoNexOrderCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideGarvoNexOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static GarvoNexOrderCartDao provideGarvoNexOrderCartDao(GestionaDatabase gestionaDatabase) {
    // Null is rejected here with a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGarvoNexOrderCartDao(gestionaDatabase));
  }
}
