/*
 * Builds a RemoteInvoicingClientCacheDataSourceImpl on demand from two providers. create or the
 * constructor stores the InvoicingClientCacheApi and NetworkHandler providers. get() resolves both
 * and passes them to the static provide method, which delegates to RemoteDataSourceModule.INSTANCE
 * and null-checks the result. Nothing is cached here, so each get() call runs the module method
 * again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource.RemoteInvoicingClientCacheDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingClientCacheDataSourceImpl returns,
 * from the providers of its parameters (InvoicingClientCacheApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingClientCacheDataSourceImpl> {
  // Kept unresolved until get() runs, so constructing this object pulls no dependency.
  private final Provider<InvoicingClientCacheApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory(Provider<InvoicingClientCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Java evaluates arguments left to right, so the api provider is resolved before the network
  // handler. Both go through the static method, which means this path and direct callers share one
  // null check.
  @Override
  public RemoteInvoicingClientCacheDataSourceImpl get() {
    return provideRemoteInvoicingClientCacheDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory create(Provider<InvoicingClientCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingClientCacheDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Callers holding already-built dependencies can use this directly. Dagger's
  // Preconditions.checkNotNullFromProvides returns a non-null module result unchanged and throws
  // NullPointerException when the module method returns null.
  public static RemoteInvoicingClientCacheDataSourceImpl provideRemoteInvoicingClientCacheDataSourceImpl(InvoicingClientCacheApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingClientCacheDataSourceImpl(api, networkHandler));
  }
}
