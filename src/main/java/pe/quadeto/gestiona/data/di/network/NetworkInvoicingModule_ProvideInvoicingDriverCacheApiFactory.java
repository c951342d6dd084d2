/*
 * Obtains an InvoicingDriverCacheApi by giving the provider's Retrofit to
 * NetworkInvoicingModule.INSTANCE.provideInvoicingDriverCacheApi. The static method does the work
 * and enforces a non-null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDriverCacheApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingDriverCacheApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory implements DescriptorHolder<InvoicingDriverCacheApi> {
  // Assigned once and left unchecked; a null here raises a NullPointerException on the first get,
  // not at construction.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingDriverCacheApi get() {
    // A new lookup and a new module call happen on every invocation, because no result is stored.
    return provideInvoicingDriverCacheApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingDriverCacheApiFactory(retrofitProvider);
  }

  public static InvoicingDriverCacheApi provideInvoicingDriverCacheApi(Retrofit retrofit) {
    // Usable without a factory; when the module returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingDriverCacheApi(retrofit));
  }
}
