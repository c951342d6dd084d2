/*
 * Produces a Retrofit through NetworkIntegratorModule.provideRetrofitUrlIntegratorV3 from a
 * TokenInterceptorV3. The constructor only stores the interceptor provider. get() resolves it,
 * casts it and forwards it to the static method, which calls the module and throws
 * NullPointerException if no Retrofit comes back. Nothing is memoised, so each get() builds again
 * through the module.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds the V3 Retrofit from TokenInterceptorV3, the only one of the four built from it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory implements Factory {
  private final Provider tokenInterceptorV3Provider;

  public NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory(
      Provider tokenInterceptorV3Provider) {
    this.tokenInterceptorV3Provider = tokenInterceptorV3Provider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is looked up on each get(), not when the factory is created.
    return provideRetrofitUrlIntegratorV3((TokenInterceptorV3) tokenInterceptorV3Provider.get());
  }

  public static NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory create(
      Provider tokenInterceptorV3Provider) {
    return new NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV3Factory(tokenInterceptorV3Provider);
  }

  public static Retrofit provideRetrofitUrlIntegratorV3(
      TokenInterceptorV3 tokenInterceptor) {
    Retrofit retrofit = NetworkIntegratorModule.INSTANCE.provideRetrofitUrlIntegratorV3(tokenInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
