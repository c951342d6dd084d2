package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource.RemoteInvoicingClientCacheDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingClientCacheDataSourceImpl returns,
 * from the providers of its parameters (InvoicingClientCacheApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingClientCacheDataSourceImpl> {
  private final a_2<InvoicingClientCacheApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory(a_2<InvoicingClientCacheApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingClientCacheDataSourceImpl get() {
    return provideRemoteInvoicingClientCacheDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory create(a_2<InvoicingClientCacheApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingClientCacheDataSourceImpl provideRemoteInvoicingClientCacheDataSourceImpl(InvoicingClientCacheApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingClientCacheDataSourceImpl(api, networkHandler));
  }
}
