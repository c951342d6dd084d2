/*
 * Supplies a ConnectionUtils.ConnectionUtilsImpl by passing an Android Context to
 * NetworkCommonModule.provideConnectionUtils. get() takes the Context from the stored provider and
 * hands it to the static provideConnectionUtils, which callers can also use directly. Nothing is
 * cached here, so every get() asks the provider and the module again.
 */
package pe.quadeto.gestiona.data.di.network;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCommonModule_ProvideConnectionUtilsFactory implements Factory {
  private final Provider contextProvider;

  public NetworkCommonModule_ProvideConnectionUtilsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionUtils.ConnectionUtilsImpl get() {
    return provideConnectionUtils((Context) contextProvider.get());
  }

  public static NetworkCommonModule_ProvideConnectionUtilsFactory create(
      Provider contextProvider) {
    return new NetworkCommonModule_ProvideConnectionUtilsFactory(contextProvider);
  }

  public static ConnectionUtils.ConnectionUtilsImpl provideConnectionUtils(Context context) {
    ConnectionUtils.ConnectionUtilsImpl impl = NetworkCommonModule.INSTANCE.provideConnectionUtils(context);
    // Throws NullPointerException if the module returned null, so a null never leaves this
    // factory.
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
