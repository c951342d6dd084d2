package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource.RemoteInvoicingSubscriptionDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingSubscriptionDataSourceImpl returns,
 * from the providers of its parameters (InvoicingSubscriptionApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingSubscriptionDataSourceImpl> {
  private final a_2<InvoicingSubscriptionApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory(a_2<InvoicingSubscriptionApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingSubscriptionDataSourceImpl get() {
    return provideRemoteInvoicingSubscriptionDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory create(a_2<InvoicingSubscriptionApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingSubscriptionDataSourceImpl provideRemoteInvoicingSubscriptionDataSourceImpl(InvoicingSubscriptionApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingSubscriptionDataSourceImpl(api, networkHandler));
  }
}
