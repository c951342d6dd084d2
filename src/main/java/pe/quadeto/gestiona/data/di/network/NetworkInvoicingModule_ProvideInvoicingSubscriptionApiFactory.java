/*
 * Supplies an InvoicingSubscriptionApi by giving a Retrofit from its provider to
 * NetworkInvoicingModule.INSTANCE.provideInvoicingSubscriptionApi. Unlike the sibling factories,
 * the result goes through Logger2 rather than Dagger's Preconditions.
 */
package pe.quadeto.gestiona.data.di.network;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.InvoicingSubscriptionApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds what NetworkInvoicingModule.provideInvoicingSubscriptionApi returns,
 * from the providers of its parameters (Retrofit).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory implements DescriptorHolder<InvoicingSubscriptionApi> {
  // Stored without checks and used only in get, so a null provider fails there with a
  // NullPointerException.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicingSubscriptionApi get() {
    // Each call repeats the provider lookup and the module call, because nothing is cached.
    return provideInvoicingSubscriptionApi(retrofitProvider.get());
  }

  public static NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInvoicingModule_ProvideInvoicingSubscriptionApiFactory(retrofitProvider);
  }

  public static InvoicingSubscriptionApi provideInvoicingSubscriptionApi(Retrofit retrofit) {
    // Callable directly with a Retrofit; it returns whatever Logger2.checkNotNullFromProvides
    // returns when given the module's InvoicingSubscriptionApi.
    return Logger2.checkNotNullFromProvides(NetworkInvoicingModule.INSTANCE.provideInvoicingSubscriptionApi(retrofit));
  }
}
