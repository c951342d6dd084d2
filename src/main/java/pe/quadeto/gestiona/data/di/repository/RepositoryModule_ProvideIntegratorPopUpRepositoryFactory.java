/*
 * Builds a PopUpRepositoryImpl when asked. The constructor or create() stores two providers, and
 * get() pulls a remote pop-up source and a MockDataSource from them. The static provide method
 * then hands both to RepositoryModule.INSTANCE and null-checks the result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPopUpDataSource;

import app.repository.PopUpRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorPopUpRepositoryFactory implements DescriptorHolder {
  /**
   * Only the provider is held here, so no source is requested until get() runs.
   */
  private final Provider<RemoteIntegratorPopUpDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;

  public RepositoryModule_ProvideIntegratorPopUpRepositoryFactory(
      Provider<RemoteIntegratorPopUpDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  public static RepositoryModule_ProvideIntegratorPopUpRepositoryFactory create(
      Provider<RemoteIntegratorPopUpDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideIntegratorPopUpRepositoryFactory(remoteSourceProvider, mockDataSourceProvider);
  }

  public static PopUpRepositoryImpl provideIntegratorPopUpRepository(
      RemoteIntegratorPopUpDataSource remoteSource, MockDataSource mockDataSource) {
    PopUpRepositoryImpl ins = RepositoryModule.INSTANCE.provideIntegratorPopUpRepository(remoteSource, mockDataSource);
    // Preconditions.checkNotNull throws NullPointerException if the module returned null, so no
    // null repository is returned.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public PopUpRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the remote source is requested before the
    // mock one. Nothing is cached, and each call asks the module again.
    return provideIntegratorPopUpRepository(remoteSourceProvider.get(), mockDataSourceProvider.get());
  }
}
