/*
 * Produces a RemoteInvoicingDeliveryDataSourceImpl each time get() is called. It resolves the
 * stored InvoicingDeliveryApi and NetworkHandler providers and hands both to
 * RemoteDataSourceModule.INSTANCE through the static provide method. create is only a static
 * shortcut for the constructor. The two providers are the only state, and no result is kept
 * between calls.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource.RemoteInvoicingDeliveryDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingDeliveryDataSourceImpl returns,
 * from the providers of its parameters (InvoicingDeliveryApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingDeliveryDataSourceImpl> {
  // The provider itself is stored, not its value, so the api is fetched fresh from it on every
  // get().
  private final Provider<InvoicingDeliveryApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Assigns the providers without checking them. A null provider is not rejected here and only
  // fails, with a NullPointerException, when get() dereferences it.
  public RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory(Provider<InvoicingDeliveryApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteInvoicingDeliveryDataSourceImpl get() {
    // Resolves the api first, then the network handler, and routes both through the static method
    // below.
    return provideRemoteInvoicingDeliveryDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory create(Provider<InvoicingDeliveryApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingDeliveryDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides turns a null module result into a
  // NullPointerException instead of passing it to the caller.
  public static RemoteInvoicingDeliveryDataSourceImpl provideRemoteInvoicingDeliveryDataSourceImpl(InvoicingDeliveryApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingDeliveryDataSourceImpl(api, networkHandler));
  }
}
