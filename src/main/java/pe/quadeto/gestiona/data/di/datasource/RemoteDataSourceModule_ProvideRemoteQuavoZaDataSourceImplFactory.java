/*
 * Supplies a RemoteQuavoZaDataSourceImpl. get resolves a QuavoZaApi and a NetworkHandler from its
 * two providers and hands them to the static provide method. That method calls
 * RemoteDataSourceModule.INSTANCE and rejects a null result. The factory caches nothing, so each
 * get goes through the module anew.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource.RemoteQuavoZaDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteQuavoZaDataSourceImpl returns,
 * from the providers of its parameters (QuavoZaApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory implements DescriptorHolder<RemoteQuavoZaDataSourceImpl> {
  // The provider is held as given, with no null check, and is queried only when get runs.
  private final Provider<QuavoZaApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory(Provider<QuavoZaApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteQuavoZaDataSourceImpl get() {
    // The api provider is asked first and the network handler provider second, per Java's
    // left-to-right argument evaluation.
    return provideRemoteQuavoZaDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory create(Provider<QuavoZaApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This is static, so callers can pass dependencies directly. If the module returns null,
  // Preconditions.checkNotNullFromProvides throws a NullPointerException.
  public static RemoteQuavoZaDataSourceImpl provideRemoteQuavoZaDataSourceImpl(QuavoZaApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteQuavoZaDataSourceImpl(api, networkHandler));
  }
}
