/*
 * Supplies a TokenInterceptorV3 that NetworkCommonModule builds from a SessionStore, mirroring the
 * V2 factory through a different module method. get() takes the current SessionStore from the
 * provider, casts it and delegates to the static provideTokenInterceptorV3, which throws
 * NullPointerException on a null module result. No instance is stored.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkCommonModule_ProvideTokenInterceptorV3Factory implements Factory {
  private final Provider preferencesProvider;

  public NetworkCommonModule_ProvideTokenInterceptorV3Factory(
      Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenInterceptorV3 get() {
    // The compiler cannot check this cast because the provider is raw, so a wrong type shows up
    // only here at runtime.
    return provideTokenInterceptorV3((SessionStore) preferencesProvider.get());
  }

  public static NetworkCommonModule_ProvideTokenInterceptorV3Factory create(
      Provider preferencesProvider) {
    return new NetworkCommonModule_ProvideTokenInterceptorV3Factory(preferencesProvider);
  }

  public static TokenInterceptorV3 provideTokenInterceptorV3(SessionStore preferences) {
    TokenInterceptorV3 interceptor = NetworkCommonModule.INSTANCE.provideTokenInterceptorV3(preferences);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
