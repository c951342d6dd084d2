/*
 * Builds a BankAccountRepositoryImpl from a RemoteBankAccountDataSource, a MockDataSource and a
 * SessionStore. get() resolves the three providers in that order, passes the values to
 * RepositoryModule.INSTANCE.provideBankAccountRepositoryImpl and rejects a null result. The class
 * holds only providers, so every get() repeats the lookups and the module call.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource;

import app.repository.BankAccountRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBankAccountRepositoryImplFactory implements DescriptorHolder<BankAccountRepositoryImpl> {
  private final Provider<RemoteBankAccountDataSource> remoteSourceProvider;

  // Supplies the MockDataSource handed to the repository alongside the remote source; this factory
  // passes both on and makes no choice between them.
  private final Provider<MockDataSource> mockDataSourceProvider;

  // Named preferenceManagerProvider but typed Provider<SessionStore>; its value is passed as the
  // preferenceManager argument.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideBankAccountRepositoryImplFactory(
      Provider<RemoteBankAccountDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BankAccountRepositoryImpl get() {
    // The argument order remote, mock, session fixes the order in which the three providers are
    // called; a throwing provider stops the later ones.
    return provideBankAccountRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideBankAccountRepositoryImplFactory create(
      Provider<RemoteBankAccountDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideBankAccountRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static BankAccountRepositoryImpl provideBankAccountRepositoryImpl(
      RemoteBankAccountDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    BankAccountRepositoryImpl repository = RepositoryModule.INSTANCE.provideBankAccountRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
