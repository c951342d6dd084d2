/*
 * Supplies a TokenInterceptorV2 built by NetworkCommonModule from a SessionStore. get() reads the
 * SessionStore from the stored provider, casts it and passes it through the static
 * provideTokenInterceptorV2, which rejects a null result. The factory holds only the provider, so
 * each get() obtains a SessionStore and an interceptor afresh.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCommonModule_ProvideTokenInterceptorV2Factory implements Factory {
  // Must yield a SessionStore; anything else fails the cast in get() with ClassCastException.
  private final Provider preferencesProvider;

  public NetworkCommonModule_ProvideTokenInterceptorV2Factory(
      Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenInterceptorV2 get() {
    return provideTokenInterceptorV2((SessionStore) preferencesProvider.get());
  }

  public static NetworkCommonModule_ProvideTokenInterceptorV2Factory create(
      Provider preferencesProvider) {
    return new NetworkCommonModule_ProvideTokenInterceptorV2Factory(preferencesProvider);
  }

  public static TokenInterceptorV2 provideTokenInterceptorV2(SessionStore preferences) {
    TokenInterceptorV2 interceptor = NetworkCommonModule.INSTANCE.provideTokenInterceptorV2(preferences);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
