/*
 * Builds an InvoicingSolsaRexApi from the provider's Retrofit by calling
 * NetworkInvoicingModule.INSTANCE.provideInvoicingSolsaRexApi. The static method checks that the
 * module returned something non-null.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSolsaRexApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingSolsaRexApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory implements DescriptorHolder<InvoicingSolsaRexApi> {
  // The provider is held unchanged and read in every get; a null here leads to a
  // NullPointerException there, not in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingSolsaRexApi get() {
    // There is no stored result, so every call goes back to the provider and the module method.
    return provideInvoicingSolsaRexApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingSolsaRexApiFactory(retrofitProvider);
  }

  public static InvoicingSolsaRexApi provideInvoicingSolsaRexApi(Retrofit retrofit) {
    // Works as a plain static call with a Retrofit; checkNotNullFromProvides throws a
    // NullPointerException when the module result is null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingSolsaRexApi(retrofit));
  }
}
