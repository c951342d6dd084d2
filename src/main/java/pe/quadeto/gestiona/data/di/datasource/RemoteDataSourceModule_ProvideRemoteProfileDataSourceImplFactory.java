package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.ProfileApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteProfileDataSource.RemoteProfileDataSourceImpl;

import za.a_2;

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
  private final a_2<ProfileApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory(a_2<ProfileApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteProfileDataSourceImpl get() {
    return provideRemoteProfileDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory create(a_2<ProfileApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteProfileDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteProfileDataSourceImpl provideRemoteProfileDataSourceImpl(ProfileApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteProfileDataSourceImpl(api, networkHandler));
  }
}
