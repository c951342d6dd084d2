package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource.RemoteJalbeViaDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteJalbeViaDataSourceImpl returns,
 * from the providers of its parameters (JalbeViaApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory implements DescriptorHolder<RemoteJalbeViaDataSourceImpl> {
  private final a_2<JalbeViaApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory(a_2<JalbeViaApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteJalbeViaDataSourceImpl get() {
    return provideRemoteJalbeViaDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory create(a_2<JalbeViaApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteJalbeViaDataSourceImpl provideRemoteJalbeViaDataSourceImpl(JalbeViaApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteJalbeViaDataSourceImpl(api, networkHandler));
  }
}
