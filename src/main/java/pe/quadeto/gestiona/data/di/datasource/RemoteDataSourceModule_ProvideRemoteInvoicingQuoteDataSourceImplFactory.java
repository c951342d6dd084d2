/*
 * Produces a RemoteInvoicingQuoteDataSourceImpl from an InvoicingQuoteApi and a NetworkHandler.
 * Both are held as providers and resolved inside get(). The static provide method hands them to
 * RemoteDataSourceModule.INSTANCE and checks that the module returned a non-null data source. No
 * built data source is stored, so each get() builds anew.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingQuoteApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource.RemoteInvoicingQuoteDataSourceImpl;

import javax.inject.Provider;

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
  // Final provider field; the choice of api source cannot change after construction.
  private final Provider<InvoicingQuoteApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  // Performs no checks. A null provider only fails, as a NullPointerException, when get() runs.
  public RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory(Provider<InvoicingQuoteApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // The api provider runs before the network handler provider, then both go to the static builder.
  @Override
  public RemoteInvoicingQuoteDataSourceImpl get() {
    return provideRemoteInvoicingQuoteDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory create(Provider<InvoicingQuoteApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingQuoteDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides passes a non-null module result through and
  // throws NullPointerException on null.
  public static RemoteInvoicingQuoteDataSourceImpl provideRemoteInvoicingQuoteDataSourceImpl(InvoicingQuoteApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingQuoteDataSourceImpl(api, networkHandler));
  }
}
