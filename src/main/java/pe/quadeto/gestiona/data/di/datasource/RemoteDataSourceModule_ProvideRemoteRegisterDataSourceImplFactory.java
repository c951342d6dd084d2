/*
 * Supplies a RemoteRegisterDataSourceImpl. get takes a RegisterApi and a NetworkHandler from the
 * stored providers and forwards them to the static provide method. That method delegates to
 * RemoteDataSourceModule.INSTANCE and null-checks the result. Every get call repeats the provider
 * lookups and the module call, because nothing is stored.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.RegisterApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteRegisterDataSource.RemoteRegisterDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteRegisterDataSourceImpl returns,
 * from the providers of its parameters (RegisterApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory implements DescriptorHolder<RemoteRegisterDataSourceImpl> {
  // The provider is kept unresolved, so the api is fetched at get time and fetched again on each
  // call.
  private final Provider<RegisterApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory(Provider<RegisterApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteRegisterDataSourceImpl get() {
    // Left-to-right evaluation resolves the RegisterApi before the NetworkHandler.
    return provideRemoteRegisterDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory create(Provider<RegisterApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteRegisterDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This can be invoked without a factory when both dependencies are at hand. A null module result
  // raises a NullPointerException through Dagger's Preconditions.
  public static RemoteRegisterDataSourceImpl provideRemoteRegisterDataSourceImpl(RegisterApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteRegisterDataSourceImpl(api, networkHandler));
  }
}
