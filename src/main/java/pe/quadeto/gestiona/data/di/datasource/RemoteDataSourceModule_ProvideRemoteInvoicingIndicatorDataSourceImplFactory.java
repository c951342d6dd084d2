/*
 * Yields a RemoteInvoicingIndicatorDataSourceImpl built from an InvoicingIndicatorApi and a
 * NetworkHandler. Both dependencies are held as providers and resolved only inside get(). get()
 * forwards them to the static provide method, which has RemoteDataSourceModule.INSTANCE construct
 * the data source and null-checks it. Each get() call builds through the module again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingIndicatorDataSource.RemoteInvoicingIndicatorDataSourceImpl;

import javax.inject.Provider;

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
  // Resolved lazily: constructing the object does not call this provider.
  private final Provider<InvoicingIndicatorApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Stores the providers as given with no null check. A null provider surfaces as a
  // NullPointerException only when get() is called.
  public RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory(Provider<InvoicingIndicatorApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // The api is resolved first, then the network handler. Both pass through the static method so
  // every construction goes through the same null guard.
  @Override
  public RemoteInvoicingIndicatorDataSourceImpl get() {
    return provideRemoteInvoicingIndicatorDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory create(Provider<InvoicingIndicatorApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingIndicatorDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides returns the module's result when it is
  // non-null and throws NullPointerException otherwise.
  public static RemoteInvoicingIndicatorDataSourceImpl provideRemoteInvoicingIndicatorDataSourceImpl(InvoicingIndicatorApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingIndicatorDataSourceImpl(api, networkHandler));
  }
}
