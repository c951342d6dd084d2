package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource.RemoteInvoicingSireDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingSireDataSourceImpl returns,
 * from the providers of its parameters (InvoicingSireApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingSireDataSourceImpl> {
  private final a_2<InvoicingSireApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory(a_2<InvoicingSireApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingSireDataSourceImpl get() {
    return provideRemoteInvoicingSireDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory create(a_2<InvoicingSireApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingSireDataSourceImpl provideRemoteInvoicingSireDataSourceImpl(InvoicingSireApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingSireDataSourceImpl(api, networkHandler));
  }
}
