/*
 * Produces the SessionTermsRepository by combining a remote session source with a MockDataSource.
 * The two providers are stored at construction and only dereferenced inside get(). get() passes
 * the values to the static provide method, which is the only place in this class that calls
 * RepositoryModule.INSTANCE.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource;

import app.repository.SessionTermsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory implements DescriptorHolder {
  /**
   * Kept as a provider so the remote source is not requested until a repository is.
   */
  private final Provider<RemoteIntegratorSessionDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;

  public RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory(
      Provider<RemoteIntegratorSessionDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  public static RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory create(
      Provider<RemoteIntegratorSessionDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideIntegratorSessionRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider);
  }

  /**
   * Static, so callers that already hold both sources can skip the providers. The result still
   * goes through Preconditions.checkNotNull before it is returned.
   */
  public static SessionTermsRepository provideIntegratorSessionRepositoryImpl(
      RemoteIntegratorSessionDataSource remoteSource, MockDataSource mockDataSource) {
    // All construction logic lives in the module. This line only forwards the two sources in the
    // order the module method takes them.
    SessionTermsRepository ins = RepositoryModule.INSTANCE.provideIntegratorSessionRepositoryImpl(remoteSource, mockDataSource);
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public SessionTermsRepository get() {
    // Remote source first, then the mock, matching the parameter order of the static method.
    return provideIntegratorSessionRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get());
  }
}
