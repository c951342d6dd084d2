/*
 * Yields the remote integrator session data source from a SessionApi supplier and a NetworkHandler
 * supplier. Construction only stores the two suppliers. Each get resolves the API, then the
 * handler, and passes both to provideRemoteIntegratorSessionDataSourceImpl. That method has the
 * RemoteDataSourceModule singleton build the source and checks that the result is not null.
 * Nothing is cached, so sharing depends on the suppliers and the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SessionApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource.RemoteIntegratorSessionDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteIntegratorSessionDataSourceImpl returns,
 * from the providers of its parameters (SessionApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory implements DescriptorHolder<RemoteIntegratorSessionDataSourceImpl> {
  // Holds the SessionApi supplier; it is asked first on every get.
  private final Provider<SessionApi> apiProvider;

  // Asked second, after the API has been resolved.
  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory(Provider<SessionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorSessionDataSourceImpl get() {
    // The order is fixed by Java's left-to-right argument evaluation: an exception from the API
    // supplier means the handler is never requested.
    return provideRemoteIntegratorSessionDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Same result as the constructor, available statically.
  public static RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory create(Provider<SessionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorSessionDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Preconditions.checkNotNullFromProvides converts a null from the module into a
  // NullPointerException; a non-null result is returned unchanged.
  public static RemoteIntegratorSessionDataSourceImpl provideRemoteIntegratorSessionDataSourceImpl(SessionApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorSessionDataSourceImpl(api, networkHandler));
  }
}
