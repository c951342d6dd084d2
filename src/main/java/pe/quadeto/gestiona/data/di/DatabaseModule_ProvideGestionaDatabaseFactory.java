/*
 * Dagger factory that builds the GestionaDatabase by taking a Context from its provider and
 * passing it to DatabaseModule.provideGestionaDatabase. Every DAO factory here starts from a
 * database provider, which may be backed by this class.
 */
package pe.quadeto.gestiona.data.di;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import android.content.Context;
import pe.quadeto.gestiona.data.local.GestionaDatabase;

import javax.inject.Provider;

/**
 * Builds what DatabaseModule.provideGestionaDatabase returns,
 * from the providers of its parameters (Context).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideGestionaDatabaseFactory implements DescriptorHolder<GestionaDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideGestionaDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GestionaDatabase get() {
    // Runs the module method again on every call, so any sharing of one database has to come from
    // whoever wraps this factory.
    return provideGestionaDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideGestionaDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideGestionaDatabaseFactory(contextProvider);
  }

  public static GestionaDatabase provideGestionaDatabase(Context context) {
    // A null database becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGestionaDatabase(context));
  }
}
