package pe.quadeto.gestiona.data.di;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.local.GestionaDatabase;
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao;

import za.a_2;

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
  private final a_2<GestionaDatabase> gestionaDatabaseProvider;

  public DatabaseModule_ProvideValvoBexOrderCartDaoFactory(a_2<GestionaDatabase> gestionaDatabaseProvider) {
    this.gestionaDatabaseProvider = gestionaDatabaseProvider;
  }

  @Override
  public ValvoBexOrderCartDao get() {
    return provideValvoBexOrderCartDao(gestionaDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideValvoBexOrderCartDaoFactory create(a_2<GestionaDatabase> gestionaDatabaseProvider) {
    return new DatabaseModule_ProvideValvoBexOrderCartDaoFactory(gestionaDatabaseProvider);
  }

  public static ValvoBexOrderCartDao provideValvoBexOrderCartDao(GestionaDatabase gestionaDatabase) {
    return Logger2.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideValvoBexOrderCartDao(gestionaDatabase));
  }
}
