/*
 * Builds a RemoteInvoicingSubscriptionDataSourceImpl from an InvoicingSubscriptionApi and a
 * NetworkHandler, both taken from stored providers. get() resolves them and calls the static
 * provide method, which obtains the data source from RemoteDataSourceModule.INSTANCE. The result
 * is passed through Logger2.checkNotNullFromProvides before it is returned. No instance is cached,
 * so each get() call goes back to the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSubscriptionDataSource.RemoteInvoicingSubscriptionDataSourceImpl;

import javax.inject.Provider;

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
  // Stored as a provider so the api is fetched per get() call rather than at construction.
  private final Provider<InvoicingSubscriptionApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Assigns both providers as given, without validation. A null provider only fails, with a
  // NullPointerException, once get() dereferences it.
  public RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory(Provider<InvoicingSubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // The api is resolved before the network handler because arguments are evaluated left to right.
  @Override
  public RemoteInvoicingSubscriptionDataSourceImpl get() {
    return provideRemoteInvoicingSubscriptionDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory create(Provider<InvoicingSubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingSubscriptionDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Unlike the other provide methods, this one routes the module's result through
  // Logger2.checkNotNullFromProvides and returns whatever that call gives back.
  public static RemoteInvoicingSubscriptionDataSourceImpl provideRemoteInvoicingSubscriptionDataSourceImpl(InvoicingSubscriptionApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingSubscriptionDataSourceImpl(api, networkHandler));
  }
}
