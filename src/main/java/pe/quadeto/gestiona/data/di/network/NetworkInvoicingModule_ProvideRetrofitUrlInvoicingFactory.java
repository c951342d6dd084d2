/*
 * Produces a Retrofit by passing a TokenInterceptorV2 from its provider to
 * NetworkInvoicingModule.INSTANCE.provideRetrofitUrlInvoicing. Retrofit is the type that each of
 * the other factories in this package asks its provider for; which instance each one receives is
 * decided by whatever wires them together.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.retrofit.TokenInterceptorV2;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideRetrofitUrlInvoicing returns,
 * from the providers of its parameters (TokenInterceptorV2).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory implements DescriptorHolder<Retrofit> {
  // Unlike the other factories, this one depends on an interceptor rather than a Retrofit; the
  // provider is read on every get, and a null provider raises a NullPointerException there.
  private final Provider<TokenInterceptorV2> tokenInterceptorV2Provider;

  public NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory(Provider<TokenInterceptorV2> tokenInterceptorV2Provider) {
    this.tokenInterceptorV2Provider = tokenInterceptorV2Provider;
  }

  @Override
  public Retrofit get() {
    // Asks for the interceptor and builds through the module each time, since no Retrofit is kept
    // here.
    return provideRetrofitUrlInvoicing(tokenInterceptorV2Provider.get());
  }

  public static NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory create(Provider<TokenInterceptorV2> tokenInterceptorV2Provider) {
    return new NetworkInvoicingModule_ProvideRetrofitUrlInvoicingFactory(tokenInterceptorV2Provider);
  }

  public static Retrofit provideRetrofitUrlInvoicing(TokenInterceptorV2 tokenInterceptorV2) {
    // Usable without an instance when a TokenInterceptorV2 is already at hand;
    // checkNotNullFromProvides throws a NullPointerException if the module returns no Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideRetrofitUrlInvoicing(tokenInterceptorV2));
  }
}
