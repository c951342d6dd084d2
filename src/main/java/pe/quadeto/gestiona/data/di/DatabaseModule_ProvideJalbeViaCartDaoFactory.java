/*
 * Dagger factory that builds a JalbeViaCartDao by handing the GestionaDatabase from its provider
 * to DatabaseModule.provideJalbeViaCartDao. create makes instances, and the static provide method
 * can be used directly with a database already at hand.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideJalbeViaCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideJalbeViaCartDaoFactory implements DescriptorHolder<JalbeViaCartDao> {
  // Read on every get; reuse of a single database depends on this provider, not on the factory.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideJalbeViaCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public JalbeViaCartDao get() {
    return provideJalbeViaCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideJalbeViaCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideJalbeViaCartDaoFactory(gestionaDatabaseProvider);
  }

  public static JalbeViaCartDao provideJalbeViaCartDao(GestionaDatabase gestionaDatabase) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideJalbeViaCartDao(gestionaDatabase));
  }
}
