/*
 * Builds a CreditNoteRepositoryImpl from a RemoteCreditNoteDataSource, a MockDataSource and a
 * SessionStore via RepositoryModule.INSTANCE.provideCreditNoteRepositoryImpl. get() resolves the
 * three providers in order and returns the repository only after Preconditions confirms it is not
 * null. Nothing is cached, so two get() calls make two module calls.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource;

import app.repository.CreditNoteRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCreditNoteRepositoryImplFactory implements DescriptorHolder<CreditNoteRepositoryImpl> {
  private final Provider<RemoteCreditNoteDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  // Supplies a SessionStore despite the preferenceManager name.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideCreditNoteRepositoryImplFactory(
      Provider<RemoteCreditNoteDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CreditNoteRepositoryImpl get() {
    // Providers are called remote, mock, session, matching the parameter order of the static
    // method.
    return provideCreditNoteRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideCreditNoteRepositoryImplFactory create(
      Provider<RemoteCreditNoteDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideCreditNoteRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // Usable without a factory instance when the three values are already at hand; the null check
  // still applies.
  public static CreditNoteRepositoryImpl provideCreditNoteRepositoryImpl(
      RemoteCreditNoteDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    CreditNoteRepositoryImpl repository = RepositoryModule.INSTANCE.provideCreditNoteRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // Throws NullPointerException on a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
