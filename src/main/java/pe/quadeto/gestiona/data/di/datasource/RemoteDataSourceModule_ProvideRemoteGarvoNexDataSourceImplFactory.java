/*
 * Builds the remote GarvoNex data source from two suppliers, one for GarvoNexApi and one for
 * NetworkHandler. Both are stored at construction. get resolves the API first and the handler
 * second, following Java's left-to-right argument order, then passes both to
 * provideRemoteGarvoNexDataSourceImpl. That static method delegates to the RemoteDataSourceModule
 * singleton and throws on a null result.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.GarvoNexApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteGarvoNexDataSource.RemoteGarvoNexDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteGarvoNexDataSourceImpl returns,
 * from the providers of its parameters (GarvoNexApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory implements DescriptorHolder<RemoteGarvoNexDataSourceImpl> {
  // Resolved first on each get, before the handler supplier is touched.
  private final Provider<GarvoNexApi> apiProvider;

  // Resolved second; if the API supplier throws, this one is never called.
  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory(Provider<GarvoNexApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteGarvoNexDataSourceImpl get() {
    // Both suppliers are queried again on every call; nothing from an earlier call is reused.
    return provideRemoteGarvoNexDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory create(Provider<GarvoNexApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteGarvoNexDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Takes already resolved dependencies; Preconditions.checkNotNullFromProvides throws
  // NullPointerException when the module returns null.
  public static RemoteGarvoNexDataSourceImpl provideRemoteGarvoNexDataSourceImpl(GarvoNexApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteGarvoNexDataSourceImpl(api, networkHandler));
  }
}
