package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.VoucherApi;
import retrofit2.Retrofit;

import za.a_2;

/**
 * Builds what NetworkInvoicingModule.provideVoucherApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideVoucherApiFactory implements DescriptorHolder<VoucherApi> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideVoucherApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return provideVoucherApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideVoucherApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideVoucherApiFactory(retrofitProvider);
  }

  public static VoucherApi provideVoucherApi(Retrofit retrofit) {
    return Logger2.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideVoucherApi(retrofit));
  }
}
