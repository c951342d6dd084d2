/*
 * Supplies a NetworkHandler built by NetworkCommonModule from a
 * ConnectionUtils.ConnectionUtilsImpl. The provider passed to create() must yield a
 * ConnectionUtilsImpl. get() casts that value, calls the static provideNetworkHandler and returns
 * the checked result. No handler is kept, so each get() builds through the module again.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCommonModule_ProvideNetworkHandlerFactory implements Factory {
  private final Provider networkUtilsProvider;

  public NetworkCommonModule_ProvideNetworkHandlerFactory(
      Provider networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NetworkHandler get() {
    // A provider yielding anything other than ConnectionUtilsImpl fails here with
    // ClassCastException.
    return provideNetworkHandler((ConnectionUtils.ConnectionUtilsImpl) networkUtilsProvider.get());
  }

  public static NetworkCommonModule_ProvideNetworkHandlerFactory create(
      Provider networkUtilsProvider) {
    return new NetworkCommonModule_ProvideNetworkHandlerFactory(networkUtilsProvider);
  }

  public static NetworkHandler provideNetworkHandler(ConnectionUtils.ConnectionUtilsImpl networkUtils) {
    NetworkHandler handler = NetworkCommonModule.INSTANCE.provideNetworkHandler(networkUtils);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
