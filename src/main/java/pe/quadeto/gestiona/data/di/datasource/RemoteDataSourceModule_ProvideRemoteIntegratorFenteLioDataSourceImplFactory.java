package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource;

import javax.inject.Provider;

/**
 * Supplies a RemoteIntegratorFenteLioDataSourceImpl. The FenteLioApi and
 * NetworkHandler are fetched on each get(), never in the constructor.
 */
public final class RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory implements DescriptorHolder {
  private final Provider apiProvider;

  private final Provider networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory(
      Provider apiProvider,
      Provider networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl get() {
    // Casts are needed because Provider is untyped. A mismatched binding throws
    // ClassCastException here, and null results pass the cast unchanged to the module.
    return provideRemoteIntegratorFenteLioDataSourceImpl((FenteLioApi) apiProvider.get(), (NetworkHandler) networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory create(
      Provider apiProvider,
      Provider networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorFenteLioDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl provideRemoteIntegratorFenteLioDataSourceImpl(
      FenteLioApi api, NetworkHandler networkHandler) {
    RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl impl = RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorFenteLioDataSourceImpl(api, networkHandler);
    // Checks the module's result before it is returned to either entry point.
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
