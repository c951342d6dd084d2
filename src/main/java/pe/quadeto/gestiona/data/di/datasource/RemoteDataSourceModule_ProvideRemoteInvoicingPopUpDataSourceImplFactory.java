package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingPopUpDataSource.RemoteInvoicingPopUpDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingPopUpDataSourceImpl returns,
 * from the providers of its parameters (InvoicingPopUpApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingPopUpDataSourceImpl> {
  private final a_2<InvoicingPopUpApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory(a_2<InvoicingPopUpApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingPopUpDataSourceImpl get() {
    return provideRemoteInvoicingPopUpDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory create(a_2<InvoicingPopUpApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingPopUpDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingPopUpDataSourceImpl provideRemoteInvoicingPopUpDataSourceImpl(InvoicingPopUpApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingPopUpDataSourceImpl(api, networkHandler));
  }
}
