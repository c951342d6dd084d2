/*
 * Supplies a RemoteSolnoZoDataSourceImpl. get resolves a SolnoZoApi and a NetworkHandler from the
 * two stored providers and passes them to the static provide method. That method calls
 * RemoteDataSourceModule.INSTANCE and refuses null. The class keeps no built object, so every get
 * builds through the module again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SolnoZoApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteSolnoZoDataSource.RemoteSolnoZoDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteSolnoZoDataSourceImpl returns,
 * from the providers of its parameters (SolnoZoApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory implements DescriptorHolder<RemoteSolnoZoDataSourceImpl> {
  // The provider is stored as received, and the lookup is deferred to each get call.
  private final Provider<SolnoZoApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory(Provider<SolnoZoApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteSolnoZoDataSourceImpl get() {
    // The api provider is queried before the network handler provider, following Java's argument
    // evaluation order.
    return provideRemoteSolnoZoDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory create(Provider<SolnoZoApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteSolnoZoDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This static path accepts ready dependencies. Dagger's Preconditions.checkNotNullFromProvides
  // throws a NullPointerException on a null module result and otherwise returns it unchanged.
  public static RemoteSolnoZoDataSourceImpl provideRemoteSolnoZoDataSourceImpl(SolnoZoApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteSolnoZoDataSourceImpl(api, networkHandler));
  }
}
