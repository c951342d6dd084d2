package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource.RemoteIntegratorPrinterDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteIntegratorPrinterDataSourceImpl returns,
 * from the providers of its parameters (IntegratorPrinterApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory implements DescriptorHolder<RemoteIntegratorPrinterDataSourceImpl> {
  private final a_2<IntegratorPrinterApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory(a_2<IntegratorPrinterApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorPrinterDataSourceImpl get() {
    return provideRemoteIntegratorPrinterDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory create(a_2<IntegratorPrinterApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteIntegratorPrinterDataSourceImpl provideRemoteIntegratorPrinterDataSourceImpl(IntegratorPrinterApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorPrinterDataSourceImpl(api, networkHandler));
  }
}
