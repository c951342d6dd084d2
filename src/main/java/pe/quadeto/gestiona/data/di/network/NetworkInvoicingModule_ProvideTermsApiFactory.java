/*
 * Provides a TermsAndConditionsApi by handing a Retrofit from its provider to
 * NetworkInvoicingModule.INSTANCE.provideTermsApi and rejecting a null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideTermsApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideTermsApiFactory implements DescriptorHolder<TermsAndConditionsApi> {
  // Kept as given and read on each get; a null provider is noticed only when get runs.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideTermsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsAndConditionsApi get() {
    // Nothing is cached, so every call performs a new lookup and a new module call.
    return provideTermsApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideTermsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideTermsApiFactory(retrofitProvider);
  }

  public static TermsAndConditionsApi provideTermsApi(Retrofit retrofit) {
    // Can be called with a Retrofit and no factory; checkNotNullFromProvides throws a
    // NullPointerException if provideTermsApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideTermsApi(retrofit));
  }
}
