package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource.RemoteInvoicingIndicatorDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingIndicatorDataSourceImpl returns,
 * from the providers of its parameters (InvoicingIndicatorApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingIndicatorDataSourceImpl> {
  private final a_2<InvoicingIndicatorApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory(a_2<InvoicingIndicatorApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingIndicatorDataSourceImpl get() {
    return provideRemoteInvoicingIndicatorDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory create(a_2<InvoicingIndicatorApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingIndicatorDataSourceImpl provideRemoteInvoicingIndicatorDataSourceImpl(InvoicingIndicatorApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingIndicatorDataSourceImpl(api, networkHandler));
  }
}
