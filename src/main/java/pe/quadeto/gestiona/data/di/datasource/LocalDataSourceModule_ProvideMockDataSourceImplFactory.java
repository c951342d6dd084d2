/*
 * Produces a MockDataSourceImpl from a MockHandler through LocalDataSourceModule.INSTANCE. Each
 * get() fetches a handler from its supplier and passes it to the static provide method, which
 * refuses a null result.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.mock.MockHandler;
import pe.quadeto.gestiona.data.network.source.MockDataSource;

import javax.inject.Provider;

public final class LocalDataSourceModule_ProvideMockDataSourceImplFactory implements DescriptorHolder {
  /**
   * Untyped, so get() casts its value to MockHandler.
   */
  private final Provider mockHandlerProvider;

  public LocalDataSourceModule_ProvideMockDataSourceImplFactory(
      Provider mockHandlerProvider) {
    this.mockHandlerProvider = mockHandlerProvider;
  }

  @Override
  public MockDataSource.MockDataSourceImpl get() {
    return provideMockDataSourceImpl((MockHandler) mockHandlerProvider.get());
  }

  public static LocalDataSourceModule_ProvideMockDataSourceImplFactory create(
      Provider mockHandlerProvider) {
    return new LocalDataSourceModule_ProvideMockDataSourceImplFactory(mockHandlerProvider);
  }

  public static MockDataSource.MockDataSourceImpl provideMockDataSourceImpl(MockHandler mockHandler) {
    MockDataSource.MockDataSourceImpl impl = LocalDataSourceModule.INSTANCE.provideMockDataSourceImpl(mockHandler);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
