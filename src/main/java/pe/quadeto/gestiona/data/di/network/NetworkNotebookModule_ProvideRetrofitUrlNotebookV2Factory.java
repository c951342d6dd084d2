/*
 * Produces the Retrofit bound as the notebook V2 client. get() obtains a TokenInterceptorV3 from
 * its provider and passes it to NetworkNotebookModule.INSTANCE, and the returned Retrofit must be
 * non-null. Its shape matches the V1 factory; only the interceptor type and the module method
 * differ.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV3;

import retrofit2.Retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory implements DescriptorHolder<Retrofit> {
  private final Provider<TokenInterceptorV3> tokenInterceptorV3Provider;

  public NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory(
      Provider<TokenInterceptorV3> tokenInterceptorV3Provider) {
    this.tokenInterceptorV3Provider = tokenInterceptorV3Provider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitUrlNotebookV2(tokenInterceptorV3Provider.get());
  }

  public static NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory create(
      Provider<TokenInterceptorV3> tokenInterceptorV3Provider) {
    return new NetworkNotebookModule_ProvideRetrofitUrlNotebookV2Factory(tokenInterceptorV3Provider);
  }

  // Static entry for callers that already hold a TokenInterceptorV3; it still throws
  // NullPointerException when the module returns null.
  public static Retrofit provideRetrofitUrlNotebookV2(
      TokenInterceptorV3 tokenInterceptorV3) {
    Retrofit retrofit = NetworkNotebookModule.INSTANCE.provideRetrofitUrlNotebookV2(tokenInterceptorV3);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
