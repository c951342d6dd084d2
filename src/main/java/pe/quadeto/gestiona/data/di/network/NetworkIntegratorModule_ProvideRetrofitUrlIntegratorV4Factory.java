/*
 * Produces a Retrofit through NetworkIntegratorModule.provideRetrofitUrlIntegratorV4 from a
 * HeaderInterceptor. get() fetches and casts the interceptor from the stored provider, then the
 * static method calls the module and rejects a null Retrofit. The factory caches nothing, so each
 * get() asks for an interceptor and builds again. If headerInterceptorProvider is the
 * HeaderInterceptor factory, that means a new interceptor per call too.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import pe.quadeto.gestiona.data.network.remote.retrofit.HeaderInterceptor;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds the V4 Retrofit from a HeaderInterceptor, the same dependency as V1, through a separate
 * module method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV4Factory implements Factory {
  private final Provider headerInterceptorProvider;

  public NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV4Factory(
      Provider headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitUrlIntegratorV4((HeaderInterceptor) headerInterceptorProvider.get());
  }

  public static NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV4Factory create(
      Provider headerInterceptorProvider) {
    return new NetworkIntegratorModule_ProvideRetrofitUrlIntegratorV4Factory(headerInterceptorProvider);
  }

  public static Retrofit provideRetrofitUrlIntegratorV4(
      HeaderInterceptor headerInterceptor) {
    Retrofit retrofit = NetworkIntegratorModule.INSTANCE.provideRetrofitUrlIntegratorV4(headerInterceptor);
    // Guards both get() and direct static callers against a null Retrofit.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
