/*
 * Dagger factory that yields a NotebookInventoryProductByGroupDao by taking the GestionaDatabase
 * its provider returns and calling DatabaseModule.provideNotebookInventoryProductByGroupDao with
 * it. create wraps a provider in a new factory; the static provide method can be called on its own
 * when a database is already available.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideNotebookInventoryProductByGroupDao returns,
 * from the providers of its parameters (GestionaDatabase).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory implements DescriptorHolder<NotebookInventoryProductByGroupDao> {
  // Queried on each get, so whether one database is shared depends on this provider.
  private final Provider<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public NotebookInventoryProductByGroupDao get() {
    // No caching here: every call runs the provider and the module method again.
    return provideNotebookInventoryProductByGroupDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory create(Provider<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideNotebookInventoryProductByGroupDaoFactory(gestionaDatabaseProvider);
  }

  public static NotebookInventoryProductByGroupDao provideNotebookInventoryProductByGroupDao(GestionaDatabase gestionaDatabase) {
    // Null is rejected with a NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotebookInventoryProductByGroupDao(gestionaDatabase));
  }
}
