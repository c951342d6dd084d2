/*
 * Returns a VoucherApi made by NetworkInvoicingModule.INSTANCE.provideVoucherApi from the Retrofit
 * its provider yields, and refuses a null result.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.VoucherApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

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
  // Held for the factory's lifetime and read on each get; a null provider fails there, not at
  // construction.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideVoucherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    // With no cached value, every call asks the provider again and reruns the module method.
    return provideVoucherApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideVoucherApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideVoucherApiFactory(retrofitProvider);
  }

  public static VoucherApi provideVoucherApi(Retrofit retrofit) {
    // Serves callers that already have a Retrofit; checkNotNullFromProvides throws a
    // NullPointerException if provideVoucherApi gives null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideVoucherApi(retrofit));
  }
}
