/*
 * Produces a Retrofit through NetworkIntegratorModule.provideRetrofitUrlIntegratorV2, taking a
 * TokenInterceptorV2 as its one input. get() pulls the interceptor from the stored provider, casts
 * it and calls the static method, which null-checks the module's Retrofit before returning it.
 * Nothing is kept between calls, so an api factory whose retrofitProvider is this factory gets a
 * newly built Retrofit on each get().
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds the V2 Retrofit from TokenInterceptorV2, the only one of the four built from it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory implements Factory {
  private final Provider tokenInterceptorV2Provider;

  public NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory(
      Provider tokenInterceptorV2Provider) {
    this.tokenInterceptorV2Provider = tokenInterceptorV2Provider;
  }

  @Override
  public Retrofit get() {
    // The interceptor provider must yield a TokenInterceptorV2; another type fails the cast here.
    return provideRetrofitUrlIntegratorV2((TokenInterceptorV2) tokenInterceptorV2Provider.get());
  }

  public static NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory create(
      Provider tokenInterceptorV2Provider) {
    return new NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV2Factory(tokenInterceptorV2Provider);
  }

  public static Retrofit provideRetrofitUrlIntegratorV2(
      TokenInterceptorV2 tokenInterceptor) {
    Retrofit retrofit = NetworkIntegratorModule.INSTANCE.provideRetrofitUrlIntegratorV2(tokenInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
