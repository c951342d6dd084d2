/*
 * Builds an InvoicingDeliveryApi from a provided Retrofit through
 * NetworkInvoicingModule.INSTANCE.provideInvoicingDeliveryApi. get delegates to the static method,
 * which refuses a null module result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingDeliveryApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory implements DescriptorHolder<InvoicingDeliveryApi> {
  // Read once per get and never replaced; supplying null here goes unnoticed until get
  // dereferences it.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingDeliveryApi get() {
    // Asks for a Retrofit on every call, so the provider alone decides whether the same Retrofit
    // is reused.
    return provideInvoicingDeliveryApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory(retrofitProvider);
  }

  public static InvoicingDeliveryApi provideInvoicingDeliveryApi(Retrofit retrofit) {
    // Needs no factory instance; checkNotNullFromProvides throws a NullPointerException rather
    // than letting a null InvoicingDeliveryApi through.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingDeliveryApi(retrofit));
  }
}
