package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource.RemoteInvoicingQuoteDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingQuoteDataSourceImpl returns,
 * from the providers of its parameters (InvoicingQuoteApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingQuoteDataSourceImpl> {
  private final a_2<InvoicingQuoteApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory(a_2<InvoicingQuoteApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingQuoteDataSourceImpl get() {
    return provideRemoteInvoicingQuoteDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory create(a_2<InvoicingQuoteApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingQuoteDataSourceImpl provideRemoteInvoicingQuoteDataSourceImpl(InvoicingQuoteApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingQuoteDataSourceImpl(api, networkHandler));
  }
}
