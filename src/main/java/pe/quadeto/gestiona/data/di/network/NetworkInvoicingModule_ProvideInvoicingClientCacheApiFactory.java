/*
 * Produces an InvoicingClientCacheApi by handing the Retrofit from its provider to
 * NetworkInvoicingModule.INSTANCE.provideInvoicingClientCacheApi. The static provide method is the
 * only place the null check happens.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingClientCacheApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory implements DescriptorHolder<InvoicingClientCacheApi> {
  // The constructor assigns it without checks; it is first dereferenced in get, where a null
  // provider raises a NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingClientCacheApi get() {
    // Nothing is memoised, so every call repeats both the provider lookup and the module call.
    return provideInvoicingClientCacheApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingClientCacheApiFactory(retrofitProvider);
  }

  public static InvoicingClientCacheApi provideInvoicingClientCacheApi(Retrofit retrofit) {
    // Lets code holding a Retrofit skip the factory; a null from the module method is turned into
    // a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingClientCacheApi(retrofit));
  }
}
