package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.QuavoZaApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteQuavoZaDataSource.RemoteQuavoZaDataSourceImpl;

import za.a_2;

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
  private final a_2<QuavoZaApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory(a_2<QuavoZaApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteQuavoZaDataSourceImpl get() {
    return provideRemoteQuavoZaDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory create(a_2<QuavoZaApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteQuavoZaDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteQuavoZaDataSourceImpl provideRemoteQuavoZaDataSourceImpl(QuavoZaApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteQuavoZaDataSourceImpl(api, networkHandler));
  }
}
