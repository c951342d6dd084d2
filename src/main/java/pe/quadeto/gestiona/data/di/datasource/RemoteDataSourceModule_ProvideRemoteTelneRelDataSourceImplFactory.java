/*
 * Supplies a RemoteTelneRelDataSourceImpl. get resolves a TelneRelApi and a NetworkHandler from
 * the two stored providers and hands them to the static provide method. That method calls
 * RemoteDataSourceModule.INSTANCE and null-checks the result. No instance is kept, so each get
 * goes through the providers and the module again.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.TelneRelApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteTelneRelDataSource.RemoteTelneRelDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteTelneRelDataSourceImpl returns,
 * from the providers of its parameters (TelneRelApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory implements DescriptorHolder<RemoteTelneRelDataSourceImpl> {
  // The provider is held unresolved, with no null check in the constructor, so a bad provider only
  // fails once get runs.
  private final Provider<TelneRelApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory(Provider<TelneRelApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteTelneRelDataSourceImpl get() {
    // The TelneRelApi provider is asked first, then the NetworkHandler provider, per Java's
    // left-to-right argument order.
    return provideRemoteTelneRelDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory create(Provider<TelneRelApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteTelneRelDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // This is static, so callers with both dependencies can bypass the factory. A null module result
  // makes Preconditions.checkNotNullFromProvides throw a NullPointerException.
  public static RemoteTelneRelDataSourceImpl provideRemoteTelneRelDataSourceImpl(TelneRelApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteTelneRelDataSourceImpl(api, networkHandler));
  }
}
