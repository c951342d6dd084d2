/*
 * Supplies the remote integrator subscription data source from a SubscriptionApi supplier and a
 * NetworkHandler supplier. get resolves both, the API first, and passes them to
 * provideRemoteIntegratorSubscriptionDataSourceImpl. That method calls the RemoteDataSourceModule
 * singleton. Unlike the other factories here, it passes the result to
 * Logger2.checkNotNullFromProvides instead of Dagger's Preconditions and returns whatever that
 * call gives back.
 */
package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.SubscriptionApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSubscriptionDataSource.RemoteIntegratorSubscriptionDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteIntegratorSubscriptionDataSourceImpl returns,
 * from the providers of its parameters (SubscriptionApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory implements DescriptorHolder<RemoteIntegratorSubscriptionDataSourceImpl> {
  // The API supplier, requested first in get.
  private final Provider<SubscriptionApi> apiProvider;

  // The handler supplier, requested only after the API supplier returns.
  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory(Provider<SubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorSubscriptionDataSourceImpl get() {
    // Both suppliers run again on every call, in argument order; no earlier result is kept.
    return provideRemoteIntegratorSubscriptionDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static equivalent of the constructor; it stores the suppliers without checking them.
  public static RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory create(Provider<SubscriptionApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorSubscriptionDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteIntegratorSubscriptionDataSourceImpl provideRemoteIntegratorSubscriptionDataSourceImpl(SubscriptionApi api, NetworkHandler networkHandler) {
    // Uses Logger2.checkNotNullFromProvides, not dagger.internal.Preconditions, so the handling of
    // a null module result is set by Logger2.
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorSubscriptionDataSourceImpl(api, networkHandler));
  }
}
