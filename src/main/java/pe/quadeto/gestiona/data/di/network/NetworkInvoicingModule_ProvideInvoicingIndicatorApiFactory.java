/*
 * Provides an InvoicingIndicatorApi by feeding a Retrofit from its provider into
 * NetworkInvoicingModule.INSTANCE.provideInvoicingIndicatorApi, with a null check on what comes
 * back.
 */
package pe.quadeto.gestiona.data.di.network;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingIndicatorApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingIndicatorApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory implements DescriptorHolder<InvoicingIndicatorApi> {
  // Kept from the constructor for the life of the factory and used only inside get; null surfaces
  // there as a NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingIndicatorApi get() {
    // With nothing cached, each call goes through the provider and the module method again.
    return provideInvoicingIndicatorApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingIndicatorApiFactory(retrofitProvider);
  }

  public static InvoicingIndicatorApi provideInvoicingIndicatorApi(Retrofit retrofit) {
    // Lets callers with a Retrofit skip the factory; checkNotNullFromProvides throws a
    // NullPointerException if provideInvoicingIndicatorApi returns null.
    return Preconditions.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingIndicatorApi(retrofit));
  }
}
