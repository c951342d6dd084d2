/*
 * Creates a RemoteInvoicingSireDataSourceImpl each time get() is called. It combines an
 * InvoicingSireApi and a NetworkHandler drawn from providers fixed at construction. The static
 * provide method performs the actual build through RemoteDataSourceModule.INSTANCE and rejects a
 * null result. Both get() and direct callers of that static method share the same null guard.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSireApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingSireDataSource.RemoteInvoicingSireDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteInvoicingSireDataSourceImpl returns,
 * from the providers of its parameters (InvoicingSireApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory implements DescriptorHolder<RemoteInvoicingSireDataSourceImpl> {
  // Not resolved at construction; only get() calls this provider.
  private final Provider<InvoicingSireApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory(Provider<InvoicingSireApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api first and the network handler second before delegating to the static method.
  @Override
  public RemoteInvoicingSireDataSourceImpl get() {
    return provideRemoteInvoicingSireDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Identical in effect to the public constructor.
  public static RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory create(Provider<InvoicingSireApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteInvoicingSireDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException when the module
  // method returns null, and otherwise returns the value unchanged.
  public static RemoteInvoicingSireDataSourceImpl provideRemoteInvoicingSireDataSourceImpl(InvoicingSireApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteInvoicingSireDataSourceImpl(api, networkHandler));
  }
}
