/*
 * Supplies a RemoteSolsaRexDataSourceImpl, built from an InvoicingSolsaRexApi and a
 * NetworkHandler. get resolves both from the stored providers and passes them to the static
 * provide method. That method calls RemoteDataSourceModule.INSTANCE and rejects a null result.
 * Nothing is cached, so repeated get calls repeat the lookups and the module call.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSolsaRexApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource.RemoteSolsaRexDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteSolsaRexDataSourceImpl returns,
 * from the providers of its parameters (InvoicingSolsaRexApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory implements DescriptorHolder<RemoteSolsaRexDataSourceImpl> {
  // This provider yields an InvoicingSolsaRexApi and is queried only inside get, once per call.
  private final Provider<InvoicingSolsaRexApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory(Provider<InvoicingSolsaRexApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteSolsaRexDataSourceImpl get() {
    // The api is resolved before the network handler, since Java evaluates arguments left to
    // right.
    return provideRemoteSolsaRexDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory create(Provider<InvoicingSolsaRexApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteSolsaRexDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This static method can be used directly with both dependencies. A null from the module becomes
  // a NullPointerException from Dagger's Preconditions.
  public static RemoteSolsaRexDataSourceImpl provideRemoteSolsaRexDataSourceImpl(InvoicingSolsaRexApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteSolsaRexDataSourceImpl(api, networkHandler));
  }
}
