/*
 * Builds a RemoteInvoicingInventoryProductDataSourceImpl on request. The object holds providers
 * for InvoicingInventoryProductApi and NetworkHandler, fixed at construction through the
 * constructor or create. Each get() resolves both and calls the static provide method. That method
 * asks RemoteDataSourceModule.INSTANCE for the data source and fails on null. No built instance is
 * remembered between calls.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingInventoryProductApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingInventoryProductDataSource.RemoteInvoicingInventoryProductDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingInventoryProductDataSourceImpl returns,
 * from the providers of its parameters (InvoicingInventoryProductApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingInventoryProductDataSourceImpl> {
  // Final and set once in the constructor, so every get() reads from the same provider.
  private final Provider<InvoicingInventoryProductApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory(Provider<InvoicingInventoryProductApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api provider first and the network handler second, since Java evaluates arguments
  // left to right. The results go to the static builder below.
  @Override
  public RemoteInvoicingInventoryProductDataSourceImpl get() {
    return provideRemoteInvoicingInventoryProductDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Same effect as the public constructor; offered as a static factory call.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory create(Provider<InvoicingInventoryProductApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingInventoryProductDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Works on values already in hand, so tests or other wiring can skip the providers. Dagger's
  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
  // returns null.
  public static RemoteInvoicingInventoryProductDataSourceImpl provideRemoteInvoicingInventoryProductDataSourceImpl(InvoicingInventoryProductApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingInventoryProductDataSourceImpl(api, networkHandler));
  }
}
