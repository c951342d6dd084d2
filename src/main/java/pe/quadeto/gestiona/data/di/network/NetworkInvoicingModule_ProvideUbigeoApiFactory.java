package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.UbigeoApi;
import retrofit2.Retrofit;

import za.a_2;

/**
 * Builds what NetworkInvoicingModule.provideUbigeoApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideUbigeoApiFactory implements DescriptorHolder<UbigeoApi> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideUbigeoApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UbigeoApi get() {
    return provideUbigeoApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideUbigeoApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideUbigeoApiFactory(retrofitProvider);
  }

  public static UbigeoApi provideUbigeoApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideUbigeoApi(retrofit));
  }
}
