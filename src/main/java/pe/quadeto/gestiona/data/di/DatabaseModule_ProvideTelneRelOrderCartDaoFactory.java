/*
 * Dagger factory for TelneRelOrderCartDao: get takes a GestionaDatabase from the stored provider
 * and passes it to DatabaseModule.provideTelneRelOrderCartDao. create wraps a provider in a new
 * factory, and the static provide method can be called directly when a database is at hand.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideTelneRelOrderCartDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideTelneRelOrderCartDaoFactory implements DescriptorHolder<TelneRelOrderCartDao> {
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideTelneRelOrderCartDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public TelneRelOrderCartDao get() {
    // No caching: each call asks the provider and the module anew, so repeated calls may yield
    // different DAO objects.
    return provideTelneRelOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTelneRelOrderCartDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideTelneRelOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static TelneRelOrderCartDao provideTelneRelOrderCartDao(GestionaDatabase gestionaDatabase) {
    // Dagger throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTelneRelOrderCartDao(gestionaDatabase));
  }
}
