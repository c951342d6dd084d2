/*
 * Supplies a RemoteProfileDataSourceImpl. get pulls a ProfileApi and a NetworkHandler from the
 * stored providers and passes them to the static provide method. That method calls
 * RemoteDataSourceModule.INSTANCE and null-checks the result. No instance is cached, so every get
 * call resolves and builds again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.ProfileApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource.RemoteProfileDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteProfileDataSourceImpl returns,
 * from the providers of its parameters (ProfileApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory implements DescriptorHolder<RemoteProfileDataSourceImpl> {
  // The provider is stored unresolved, and its lookup happens once per get call.
  private final Provider<ProfileApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory(Provider<ProfileApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteProfileDataSourceImpl get() {
    // Java evaluation order means the ProfileApi is obtained before the NetworkHandler.
    return provideRemoteProfileDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory create(Provider<ProfileApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This static entry point skips the providers. A null from the module turns into a
  // NullPointerException from Dagger's Preconditions.
  public static RemoteProfileDataSourceImpl provideRemoteProfileDataSourceImpl(ProfileApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteProfileDataSourceImpl(api, networkHandler));
  }
}
