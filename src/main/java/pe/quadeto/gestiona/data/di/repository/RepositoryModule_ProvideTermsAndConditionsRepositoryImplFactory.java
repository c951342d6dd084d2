/*
 * Builds a TermsAndConditionsRepository for dependency injection from a remote terms data source,
 * a MockDataSource and a SessionStore, each held behind a raw provider. get() resolves the
 * providers and delegates to the static provideTermsAndConditionsRepositoryImpl, which can also be
 * called directly with ready arguments. That method asks RepositoryModule's shared instance for
 * the repository and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource;

import session.SessionStore;

import app.repository.TermsAndConditionsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory implements Factory {
  private final Provider remoteSourceProvider;

  private final Provider mockDataSourceProvider;

  private final Provider preferenceManagerProvider;

  public RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    // Arguments are evaluated left to right, so each call queries the providers once each: remote
    // source first, session store last. A provider that yields the wrong type fails here with a
    // ClassCastException.
    return provideTermsAndConditionsRepositoryImpl((RemoteTermsAndConditionsDataSource) remoteSourceProvider.get(), (MockDataSource) mockDataSourceProvider.get(), (SessionStore) preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory create(
      Provider remoteSourceProvider,
      Provider mockDataSourceProvider,
      Provider preferenceManagerProvider) {
    return new RepositoryModule_ProvideTermsAndConditionsRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  public static TermsAndConditionsRepository provideTermsAndConditionsRepositoryImpl(
      RemoteTermsAndConditionsDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    // If the module returns null, the check that follows throws a NullPointerException, so a null
    // repository is never handed out.
    TermsAndConditionsRepository repository = RepositoryModule.INSTANCE.provideTermsAndConditionsRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    // The reference passed to Preconditions.checkNotNullFromProvides is the one returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
