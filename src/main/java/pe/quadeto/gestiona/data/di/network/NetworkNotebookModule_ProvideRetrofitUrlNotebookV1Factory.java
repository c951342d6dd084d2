/*
 * Produces the Retrofit bound as the notebook V1 client, which NetworkNotebookModule builds from a
 * TokenInterceptorV2. get() fetches the interceptor from its provider and delegates to the static
 * provide method. No Retrofit is kept, so each get() asks the module for a new one.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2;

import retrofit2.Retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory implements DescriptorHolder<Retrofit> {
  // The V1 Retrofit takes a TokenInterceptorV2, while the V2 factory takes a TokenInterceptorV3;
  // the two are not interchangeable here.
  private final Provider<TokenInterceptorV2> tokenInterceptorV2Provider;

  public NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory(
      Provider<TokenInterceptorV2> tokenInterceptorV2Provider) {
    this.tokenInterceptorV2Provider = tokenInterceptorV2Provider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is fetched before the module runs, so an exception from the interceptor
    // provider stops get() before any Retrofit is built.
    return provideRetrofitUrlNotebookV1(tokenInterceptorV2Provider.get());
  }

  public static NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory create(
      Provider<TokenInterceptorV2> tokenInterceptorV2Provider) {
    return new NetworkNotebookModule_ProvideRetrofitUrlNotebookV1Factory(tokenInterceptorV2Provider);
  }

  // Both get() and direct static callers reach the module through this method, so the Preconditions
  // check applies to either path.
  public static Retrofit provideRetrofitUrlNotebookV1(
      TokenInterceptorV2 tokenInterceptorV2) {
    Retrofit retrofit = NetworkNotebookModule.INSTANCE.provideRetrofitUrlNotebookV1(tokenInterceptorV2);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
