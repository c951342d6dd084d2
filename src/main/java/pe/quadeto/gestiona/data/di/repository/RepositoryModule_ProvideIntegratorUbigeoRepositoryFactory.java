/*
 * Wires the ubigeo repository. A remote ubigeo source and a MockDataSource come in through
 * providers, and get() resolves both. The static provide method then asks
 * RepositoryModule.INSTANCE to build a UbigeoRepositoryImpl, which must be non-null to be
 * returned.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource;

import app.repository.UbigeoRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorUbigeoRepositoryFactory implements DescriptorHolder {
  private final Provider<RemoteIntegratorUbigeoDataSource> remoteSourceProvider;
  /**
   * Second argument to the module method, after the remote source.
   */
  private final Provider<MockDataSource> mockDataSourceProvider;

  public RepositoryModule_ProvideIntegratorUbigeoRepositoryFactory(
      Provider<RemoteIntegratorUbigeoDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
  }

  public static RepositoryModule_ProvideIntegratorUbigeoRepositoryFactory create(
      Provider<RemoteIntegratorUbigeoDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider) {
    return new RepositoryModule_ProvideIntegratorUbigeoRepositoryFactory(remoteSourceProvider, mockDataSourceProvider);
  }

  /**
   * Takes ready-made sources, so it can be called without creating a factory. The module's result
   * is passed to Preconditions.checkNotNull first.
   */
  public static UbigeoRepositoryImpl provideIntegratorUbigeoRepository(
      RemoteIntegratorUbigeoDataSource remoteSource, MockDataSource mockDataSource) {
    // The module decides how the two sources are combined. This class adds nothing beyond the null
    // check below.
    UbigeoRepositoryImpl ins = RepositoryModule.INSTANCE.provideIntegratorUbigeoRepository(remoteSource, mockDataSource);
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public UbigeoRepositoryImpl get() {
    // Resolves both providers on every call. If a provider hands out new instances, each
    // repository is built on new sources.
    return provideIntegratorUbigeoRepository(remoteSourceProvider.get(), mockDataSourceProvider.get());
  }
}
