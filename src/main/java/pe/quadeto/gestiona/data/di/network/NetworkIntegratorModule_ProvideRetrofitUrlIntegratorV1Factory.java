package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds the V1 Retrofit from a HeaderInterceptor alone. V4 takes the same dependency, while V2 and V3
 * take token interceptors instead.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory implements Factory {
  private final Provider headerInterceptorProvider;

  public NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory(
      Provider headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is requested on each get(). Whether it is shared depends on the provider
    // passed in.
    return provideRetrofitUrlIntegratorV1((HeaderInterceptor) headerInterceptorProvider.get());
  }

  public static NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory create(
      Provider headerInterceptorProvider) {
    return new NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV1Factory(headerInterceptorProvider);
  }

  // Swapping the argument type here changes which interceptor the V1 Retrofit is built with.
  public static Retrofit provideRetrofitUrlIntegratorV1(
      HeaderInterceptor headerInterceptor) {
    Retrofit retrofit = NetworkIntegratorModule.INSTANCE.provideRetrofitUrlIntegratorV1(headerInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
