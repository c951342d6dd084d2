package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource.RemoteInvoicingNotificationDataSourceImpl;

import za.a_2;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingNotificationDataSourceImpl returns,
 * from the providers of its parameters (InvoicingNotificationsApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingNotificationDataSourceImpl> {
  private final a_2<InvoicingNotificationsApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory(a_2<InvoicingNotificationsApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingNotificationDataSourceImpl get() {
    return provideRemoteInvoicingNotificationDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory create(a_2<InvoicingNotificationsApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteInvoicingNotificationDataSourceImpl provideRemoteInvoicingNotificationDataSourceImpl(InvoicingNotificationsApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingNotificationDataSourceImpl(api, networkHandler));
  }
}
