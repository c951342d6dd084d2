/*
 * Creates a RemoteInvoicingNotificationDataSourceImpl from an InvoicingNotificationsApi and a
 * NetworkHandler. Both are obtained from providers that get() resolves on every call. The resolved
 * values go through the static provide method to RemoteDataSourceModule.INSTANCE, and a null
 * result is rejected. The providers are the only state, and no result is cached.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingNotificationsApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource.RemoteInvoicingNotificationDataSourceImpl;

import javax.inject.Provider;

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
  // A provider of the notifications api, called once per get() and never at construction.
  private final Provider<InvoicingNotificationsApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Copies the references only. A null provider passes here unnoticed and fails with
  // NullPointerException on the first get().
  public RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory(Provider<InvoicingNotificationsApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolution order is api then network handler. Both values reach the module only through the
  // static method.
  @Override
  public RemoteInvoicingNotificationDataSourceImpl get() {
    return provideRemoteInvoicingNotificationDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory create(Provider<InvoicingNotificationsApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingNotificationDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides turns a null module result into a
  // NullPointerException.
  public static RemoteInvoicingNotificationDataSourceImpl provideRemoteInvoicingNotificationDataSourceImpl(InvoicingNotificationsApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingNotificationDataSourceImpl(api, networkHandler));
  }
}
