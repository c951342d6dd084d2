/*
 * Makes an InvoicingPopUpApi by giving the provider's Retrofit to
 * NetworkInvoicingModule.INSTANCE.provideInvoicingPopUpApi and refusing a null answer.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingPopUpApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingPopUpApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory implements DescriptorHolder<InvoicingPopUpApi> {
  // Fixed at construction and read in each get; a null value fails there with a
  // NullPointerException rather than earlier.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingPopUpApi get() {
    // No copy is kept, so each call repeats the provider lookup and the module call.
    return provideInvoicingPopUpApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingPopUpApiFactory(retrofitProvider);
  }

  public static InvoicingPopUpApi provideInvoicingPopUpApi(Retrofit retrofit) {
    // Avoids the need for an instance when a Retrofit is at hand; checkNotNullFromProvides throws
    // a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingPopUpApi(retrofit));
  }
}
