/*
 * Creates a RemoteInvoicingDriverCacheDataSourceImpl whenever get() is called. The constructor or
 * create captures providers for InvoicingDriverCacheApi and NetworkHandler. get() resolves them in
 * that order and passes them to a static method. That method calls RemoteDataSourceModule.INSTANCE
 * and guards against a null result. The providers are the only state held.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDriverCacheApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDriverCacheDataSource.RemoteInvoicingDriverCacheDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingDriverCacheDataSourceImpl returns,
 * from the providers of its parameters (InvoicingDriverCacheApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingDriverCacheDataSourceImpl> {
  // Stored as a provider so resolution is deferred to each get() call rather than done once at
  // construction.
  private final Provider<InvoicingDriverCacheApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory(Provider<InvoicingDriverCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // The api argument is evaluated before the network handler, so the api provider runs first. Both
  // values then go to the shared static builder.
  @Override
  public RemoteInvoicingDriverCacheDataSourceImpl get() {
    return provideRemoteInvoicingDriverCacheDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static entry point that only wraps the constructor; it adds no checks of its own.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory create(Provider<InvoicingDriverCacheApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingDriverCacheDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides makes a null from the module method fail at
  // once with NullPointerException rather than reach the caller.
  public static RemoteInvoicingDriverCacheDataSourceImpl provideRemoteInvoicingDriverCacheDataSourceImpl(InvoicingDriverCacheApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingDriverCacheDataSourceImpl(api, networkHandler));
  }
}
