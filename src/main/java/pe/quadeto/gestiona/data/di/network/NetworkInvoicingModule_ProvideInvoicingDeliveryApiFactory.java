package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingDeliveryApi;
import retrofit2.Retrofit;

import za.a_2;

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
  private final a_2<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingDeliveryApi get() {
    return provideInvoicingDeliveryApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingDeliveryApiFactory(retrofitProvider);
  }

  public static InvoicingDeliveryApi provideInvoicingDeliveryApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingDeliveryApi(retrofit));
  }
}
