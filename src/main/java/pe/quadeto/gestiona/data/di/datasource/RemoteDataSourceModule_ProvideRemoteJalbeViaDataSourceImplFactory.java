/*
 * Supplies a RemoteJalbeViaDataSourceImpl from a JalbeViaApi and a NetworkHandler. Both
 * dependencies come from providers captured through the constructor or create. get() resolves them
 * and hands them to the static provide method. That method asks RemoteDataSourceModule.INSTANCE
 * for the data source and fails on a null result. Every get() call repeats this chain.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.JalbeViaApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteJalbeViaDataSource.RemoteJalbeViaDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteJalbeViaDataSourceImpl returns,
 * from the providers of its parameters (JalbeViaApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory implements DescriptorHolder<RemoteJalbeViaDataSourceImpl> {
  // Resolved lazily, once per get() call.
  private final Provider<JalbeViaApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory(Provider<JalbeViaApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  // Resolves the api provider, then the network handler provider, and builds through the shared
  // static method.
  @Override
  public RemoteJalbeViaDataSourceImpl get() {
    return provideRemoteJalbeViaDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static shortcut that only calls the constructor.
  public static RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory create(Provider<JalbeViaApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteJalbeViaDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Dagger's Preconditions.checkNotNullFromProvides makes a null module result throw
  // NullPointerException instead of being returned.
  public static RemoteJalbeViaDataSourceImpl provideRemoteJalbeViaDataSourceImpl(JalbeViaApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteJalbeViaDataSourceImpl(api, networkHandler));
  }
}
